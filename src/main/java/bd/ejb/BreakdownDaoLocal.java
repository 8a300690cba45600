package bd.ejb;

import javax.ejb.Local;

/**
 * Local interface for BreakdownDao.
 */

@Local
public interface BreakdownDaoLocal {

}
