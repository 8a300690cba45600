/*
 * Gives callers outside the container the same operations as the remote bean. It looks the bean up
 * once through JNDI when the object is built, then forwards each call to it unchanged. If the
 * lookup fails, construction throws a RuntimeException, so no instance exists without a completed
 * lookup.
 */
package bd.service;

import bd.ejb.BreakdownDaoRemote;
import bd.model.Pendingjobs;

import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.persistence.PersistenceException;

/**
 * Client that delegates to the remote BreakdownDao bean looked up through JNDI.
 */
public class BreakdownEjb implements BreakdownDaoRemote {

    private Context context;

    /**
     * Field initializers run in textual order before any constructor body. context has no
     * initializer, so the InitialContext assigned inside lookupDao is not overwritten afterwards.
     */
    private BreakdownDaoRemote dao = lookupDao();

    private BreakdownDaoRemote lookupDao(){
	   try {
		   context = new InitialContext();
		   // The cast throws ClassCastException if the name is bound to something that does not
		   // implement this interface.
		   return (BreakdownDaoRemote) context.lookup("BreakdownDao/remote");
	   } catch (NamingException e) {
		   // The trace is printed and the exception is rethrown unchecked, because the implicit
		   // constructor cannot declare the checked NamingException.
		   e.printStackTrace();
		   throw new RuntimeException(e);
	   } 
   }

    /**
     * Manual run: building the client performs the lookup, then the results of a few reads with
     * fixed sample arguments are printed.
     */
    public static void main(String[] args) {
		BreakdownEjb ejb=new BreakdownEjb();
		System.out.println(ejb.getAll());
		System.out.println(ejb.getAllByStatus("0"));
		
	   System.out.println(ejb.getJobList("02","B","0"));
	   System.out.println(ejb.findByJobNo("J02/B/2013/07/27/1.1"));
    }
    
	@Override
	public void createPendingjob(Pendingjobs pendingjobs) {
		dao.createPendingjob(pendingjobs);
	}
    
	@Override
	public List<Pendingjobs> getAll(String areaCode) {
		return dao.getAll(areaCode);
	}
    
	@Override
	public void updatePendingjob(Pendingjobs pendingjobs) {
		dao.updatePendingjob(pendingjobs);
	}
    
	@Override
	public void removePendingjob(Pendingjobs pendingjobs) {
		dao.removePendingjob(pendingjobs);
	}
    
	@Override
	public void removeAll() {
		dao.removeAll();
	}

	@Override
	public Pendingjobs findByJobNo(String referenceNo)
			throws PersistenceException {
		return dao.findByJobNo(referenceNo);
	}

	@Override
	public List<Pendingjobs> getAll() {
		return dao.getAll();
	}

	@Override
	public List<Pendingjobs> getAll(String areaCode, String depotCode) {
		return dao.getAll(areaCode, depotCode);
	}

	@Override
	public List<Pendingjobs> getAllByStatus(String jcstatus) {
		return dao.getAllByStatus(jcstatus);
	}

	@Override
	public List<Pendingjobs> getAllByStatus(String areaCode, String jcstatus) {
		return dao.getAllByStatus(areaCode, jcstatus);
	}

	@Override
	public List<Pendingjobs> getAllByStatus(String areaCode, String depotCode,
			String jcstatus) {
		return dao.getAllByStatus(areaCode, depotCode, jcstatus);
	}

	@Override
	public void updateJcstatus(String referenceNo, String jcstatus) {
		dao.updateJcstatus(referenceNo, jcstatus);
	}

	@Override
	public List<String> getJobList(String areaCode, String depotCode,
			String jcstatus) {
		return dao.getJobList(areaCode, depotCode, jcstatus);
	}
}
