/*
 * Declares the operations the pending-job store exposes to remote callers. The session bean and
 * the JNDI-based client both implement it, so callers can use either one through this type.
 */
package bd.ejb;

import bd.model.Pendingjobs;

import java.util.List;

import javax.ejb.Remote;
import javax.persistence.PersistenceException;

/**
 * Remote interface for BreakdownDao.
 */

@Remote
public interface BreakdownDaoRemote {

	void createPendingjob(Pendingjobs pendingjobs);
	List<Pendingjobs> getAll(String areaCode);
	void updatePendingjob(Pendingjobs pendingjobs);
	void removePendingjob(Pendingjobs pendingjobs);
	void removeAll();
	/**
	 * Returns null when no job matches, and throws NonUniqueResultException when several match
	 * after trimming.
	 */
	Pendingjobs findByJobNo(String referenceNo) throws PersistenceException;
	List<Pendingjobs> getAll();
	List<Pendingjobs> getAll(String areaCode, String depotCode);
	List<Pendingjobs> getAllByStatus(String jcstatus);
	List<Pendingjobs> getAllByStatus(String areaCode, String jcstatus);
	List<Pendingjobs> getAllByStatus(String areaCode, String depotCode, String jcstatus);
	void updateJcstatus(String referenceNo, String jcstatus);
	
	List<String> getJobList(String areaCode,String depotCode, String jcstatus);
}
