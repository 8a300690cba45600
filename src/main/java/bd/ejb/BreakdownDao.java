/*
 * Stores and queries pending-job rows through a container-managed JPA EntityManager inside a
 * stateless session bean. Reads build JPQL queries filtered by any mix of area, depot and
 * jcstatus, and are ordered by job number whenever an area is given. Writes go through persist,
 * merge, remove or bulk JPQL statements. findByJobNo and updateJcstatus trim job numbers on both
 * sides, so stored keys with padding still match.
 */
package bd.ejb;

import bd.model.Pendingjobs;

import java.util.List;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.NonUniqueResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceException;
import javax.persistence.Query;

/**
 * Session Bean implementation class BreakdownDao
 */
@Stateless
public class BreakdownDao implements BreakdownDaoRemote, BreakdownDaoLocal {

    @Resource
    private SessionContext context;
	
	@PersistenceContext
	EntityManager em;

    public void createPendingjob(Pendingjobs pendingjobs){
    	// A duplicate jobNo fails with EntityExistsException here, or with a persistence exception
    	// at flush or commit.
    	em.persist(pendingjobs);
    }
    
    public List<Pendingjobs> getAll() {
    	// There is no WHERE or ORDER BY, so every row comes back in whatever order the database
    	// yields.
    	String qryStr = "select a from Pendingjobs a  ";
    	Query query = em.createQuery(qryStr);
		@SuppressWarnings("unchecked")
		List<Pendingjobs> list = query.getResultList(); 

		return list;
    }
    public List<Pendingjobs> getAllByStatus(String jcstatus) {
    	String qryStr = "select a from Pendingjobs a  where a.jcstatus=:jcstatus";
    	Query query = em.createQuery(qryStr);
    	query.setParameter("jcstatus", jcstatus);
		@SuppressWarnings("unchecked")
		List<Pendingjobs> list = query.getResultList(); 

		return list;
    }
    
    /**
     * Filters by area only. The area-and-status form is named getAllByStatus because
     * getAll(String, String) already means area and depot.
     */
    public List<Pendingjobs> getAll(String areaCode) {
    	String qryStr = "select a from Pendingjobs a where a.areaCode=:areaCode  order by a.jobNo ";
    	Query query = em.createQuery(qryStr);
    	query.setParameter("areaCode", areaCode);
		@SuppressWarnings("unchecked")
		List<Pendingjobs> list = query.getResultList(); 

		return list;
    }
    public List<Pendingjobs> getAllByStatus(String areaCode, String jcstatus) {
    	String qryStr = "select a from Pendingjobs a where a.areaCode=:areaCode and a.jcstatus=:jcstatus order by a.jobNo ";
    	Query query = em.createQuery(qryStr);
    	query.setParameter("areaCode", areaCode);
    	query.setParameter("jcstatus", jcstatus);
		@SuppressWarnings("unchecked")
		List<Pendingjobs> list = query.getResultList(); 

		return list;
    }
    
    public List<Pendingjobs> getAll(String areaCode, String depotCode) {
    	String qryStr = "select a from Pendingjobs a where a.areaCode=:areaCode  and a.depotCode=:depotCode order by a.jobNo ";
    	Query query = em.createQuery(qryStr);
    	query.setParameter("areaCode", areaCode);
    	query.setParameter("depotCode", depotCode);
		@SuppressWarnings("unchecked")
		List<Pendingjobs> list = query.getResultList(); 

		return list;
    }
    public List<Pendingjobs> getAllByStatus(String areaCode, String depotCode, String jcstatus) {
    	String qryStr = "select a from Pendingjobs a where a.areaCode=:areaCode  and a.depotCode=:depotCode and a.jcstatus=:jcstatus order by a.jobNo ";
    	Query query = em.createQuery(qryStr);
    	query.setParameter("areaCode", areaCode);
    	query.setParameter("depotCode", depotCode);
    	query.setParameter("jcstatus", jcstatus);
		@SuppressWarnings("unchecked")
		List<Pendingjobs> list = query.getResultList(); 

		return list;
    }
    public List<String> getJobList(String areaCode, String depotCode, String jcstatus) {
    	// TRIM strips padding from the returned numbers, but ordering still uses the stored,
    	// untrimmed jobNo.
    	String qryStr = "select TRIM(a.jobNo) from Pendingjobs a where a.areaCode=:areaCode  and a.depotCode=:depotCode and a.jcstatus=:jcstatus order by a.jobNo ";
    	Query query = em.createQuery(qryStr);
    	query.setParameter("areaCode", areaCode);
    	query.setParameter("depotCode", depotCode);
    	query.setParameter("jcstatus", jcstatus);
		@SuppressWarnings("unchecked")
		List<String> list = query.getResultList(); 

		return list;
    }
    
    public void updatePendingjob(Pendingjobs pendingjobs){
    	// merge copies the argument's state onto a managed instance and leaves the argument itself
    	// unmanaged. If no row has its jobNo, the merge inserts one.
    	em.merge(pendingjobs);
    }
    
    public void removePendingjob(Pendingjobs pendingjobs){
    	// remove accepts only managed entities, so the detached argument is merged first and the
    	// managed copy that merge returns is removed.
    	em.remove(em.merge(pendingjobs));
    }
    public void removeAll(){
    	// The bulk delete runs directly in the database and bypasses the persistence context, so
    	// entities already loaded in this transaction are not marked removed.
    	String qryStr = "DELETE FROM Pendingjobs a";
    	Query query = em.createQuery(qryStr);
		query.executeUpdate();
    }

    public Pendingjobs findByJobNo(String referenceNo) throws PersistenceException {
     	String qryStr = "select a from Pendingjobs a where TRIM(a.jobNo)=:jobNo ";
    	Query query = em.createQuery(qryStr);
    	// trim throws NullPointerException for a null argument. Because both sides are trimmed, "
    	// J7" finds a row stored as "J7  ".
    	query.setParameter("jobNo", referenceNo.trim());
		@SuppressWarnings("unchecked")
		List<Pendingjobs> list = query.getResultList();
		
		// No match returns null and one match returns the entity. More than one match, which can
		// happen only when keys differ just by padding, throws NonUniqueResultException.
		if(list.isEmpty()){
			return null;
		}else if(list.size() == 1){
			return list.get(0);
		}else {
			throw new NonUniqueResultException();
		}
    }
    public void updateJcstatus(String referenceNo, String jcstatus) {
    	String qryStr = "UPDATE Pendingjobs a SET a.jcstatus=:jcstatus WHERE  TRIM(a.jobNo) =:referenceNo";
    	Query query = em.createQuery(qryStr);
    	query.setParameter("referenceNo", referenceNo.trim());
    	query.setParameter("jcstatus", jcstatus);
		// The affected-row count is discarded, so an unknown job number changes nothing and
		// reports nothing. Entities already loaded keep their old jcstatus.
		query.executeUpdate();
    }
    /**
     * Default constructor. 
     */
    public BreakdownDao() {
    	
    }

}
