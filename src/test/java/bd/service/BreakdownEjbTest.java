/*
 * Tests BreakdownEjb against an embedded EJB container that is started once for the class and
 * closed after the last test. Before each test every stored job is removed, so each test starts
 * from an empty store and builds its own rows through the store helper. The tests cover creation,
 * update, removal, status changes, filtered listings and lookups, including how job numbers with
 * surrounding spaces are matched and trimmed.
 */
package bd.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import bd.model.Pendingjobs;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;

import javax.ejb.EJBException;
import javax.ejb.embeddable.EJBContainer;
import javax.naming.Context;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts BreakdownDao in the embedded OpenEJB container and tests each call through BreakdownEjb,
 * which looks the bean up as BreakdownDao/remote just as the program does.
 */
public class BreakdownEjbTest {

	private static EJBContainer container;
	private static BreakdownEjb ejb;

	@BeforeClass
	public static void startContainer() {
		// Set as a system property before the container starts, so JNDI contexts created without
		// their own environment resolve against the local OpenEJB container.
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
		Properties properties = new Properties();
		// Builds names from the bean name and the lower-cased interface annotation, giving
		// BreakdownDao/remote for the remote view.
		properties.put("openejb.jndiname.format", "{ejbName}/{interfaceType.annotationNameLC}");
		container = EJBContainer.createEJBContainer(properties);
		ejb = new BreakdownEjb();
	}

	@AfterClass
	public static void stopContainer() {
		container.close();
	}

	@Before
	public void clear() {
		// Clearing before every test keeps results independent of test order and of rows left by
		// earlier tests.
		ejb.removeAll();
	}

	/**
	 * Sets only four fields and leaves the rest at their defaults; a failure in createPendingjob,
	 * such as a duplicate job number, reaches the caller.
	 */
	private static void store(String jobNo, String areaCode, String depotCode, String jcstatus) {
		Pendingjobs job = new Pendingjobs();
		job.setJobNo(jobNo);
		job.setAreaCode(areaCode);
		job.setDepotCode(depotCode);
		job.setJcstatus(jcstatus);
		ejb.createPendingjob(job);
	}

	private static List<String> jobNos(List<Pendingjobs> jobs) {
		List<String> jobNos = new ArrayList<String>();
		for (Pendingjobs job : jobs) {
			jobNos.add(job.getJobNo());
		}
		return jobNos;
	}

	/** Two areas, two depots and two statuses, stored out of job number order. */
	private static void storeJobs() {
		store("J3", "01", "B", "0");
		store("J1", "01", "A", "0");
		store("J4", "02", "A", "0");
		// The leading space is kept in the stored job number, so later tests can check trimmed
		// lookups and that " J0" sorts before "J1", since a space orders before letters.
		store(" J0", "01", "A", "0");
		store("J2", "01", "A", "1");
	}

	@Test
	public void mainPrintsStoredJob() {
		store("J02/B/2013/07/27/1.1", "02", "B", "0");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			BreakdownEjb.main(new String[0]);
		} finally {
			System.setOut(stdout);
		}
		// Trimming drops the final line break before splitting on any line break, so main must
		// print exactly four lines that each name the stored job.
		String[] lines = out.toString().trim().split("\\R");
		assertEquals(4, lines.length);
		for (String line : lines) {
			assertTrue(line, line.contains("J02/B/2013/07/27/1.1"));
		}
	}

	@Test
	public void createStoresJobAndRefusesStoredJobNo() {
		store("J1", "01", "A", "0");
		Pendingjobs found = ejb.findByJobNo("J1");
		assertEquals("01", found.getAreaCode());
		assertEquals("A", found.getDepotCode());
		assertThrows(EJBException.class, () -> store("J1", "02", "B", "1"));
		// The refused duplicate must leave the first row's values unchanged.
		assertEquals("01", ejb.findByJobNo("J1").getAreaCode());
	}

	@Test
	public void updateStoresChangedField() {
		store("J1", "01", "A", "0");
		Pendingjobs job = ejb.findByJobNo("J1");
		job.setComment("changed");
		ejb.updatePendingjob(job);
		assertEquals("changed", ejb.findByJobNo("J1").getComment());
	}

	@Test
	public void removeDeletesOnlyThatJob() {
		storeJobs();
		ejb.removePendingjob(ejb.findByJobNo("J1"));
		assertNull(ejb.findByJobNo("J1"));
		assertEquals(4, ejb.getAll().size());
	}

	@Test
	public void removeAllLeavesNoJob() {
		storeJobs();
		ejb.removeAll();
		assertTrue(ejb.getAll().isEmpty());
	}

	@Test
	public void updateJcstatusChangesOnlyNamedJob() {
		storeJobs();
		// The padded number still matches J1, while the unknown J9 below changes nothing and adds
		// no row, so the count stays at five.
		ejb.updateJcstatus(" J1 ", "5");
		assertEquals("5", ejb.findByJobNo("J1").getJcstatus());
		assertEquals(Arrays.asList("J1"), jobNos(ejb.getAllByStatus("5")));
		ejb.updateJcstatus("J9", "6");
		assertTrue(ejb.getAllByStatus("6").isEmpty());
		assertEquals(5, ejb.getAll().size());
	}

	@Test
	public void listingsReturnMatchingJobs() {
		storeJobs();
		assertEquals(5, ejb.getAll().size());
		// Compared as lists, so these listings must come back ordered by job number.
		assertEquals(Arrays.asList(" J0", "J1", "J2", "J3"), jobNos(ejb.getAll("01")));
		assertEquals(Arrays.asList(" J0", "J1", "J2"), jobNos(ejb.getAll("01", "A")));
		// Compared as sets because this query's order is not checked.
		assertEquals(new HashSet<String>(Arrays.asList(" J0", "J1", "J3", "J4")),
				new HashSet<String>(jobNos(ejb.getAllByStatus("0"))));
		assertEquals(Arrays.asList(" J0", "J1", "J3"), jobNos(ejb.getAllByStatus("01", "0")));
		assertEquals(Arrays.asList(" J0", "J1"), jobNos(ejb.getAllByStatus("01", "A", "0")));
		assertTrue(ejb.getAllByStatus(null).isEmpty());
	}

	@Test
	public void jobListGivesTrimmedJobNos() {
		storeJobs();
		assertEquals(Arrays.asList("J0", "J1"), ejb.getJobList("01", "A", "0"));
	}

	@Test
	public void findByJobNoMatchesTrimmed() {
		storeJobs();
		assertEquals("J1", ejb.findByJobNo("  J1 ").getJobNo());
		assertNull(ejb.findByJobNo("J9"));
		store(" J1", "02", "B", "0");
		// Two stored numbers now trim to J1, so the lookup finds more than one row and is expected
		// to throw.
		assertThrows(EJBException.class, () -> ejb.findByJobNo("J1"));
	}
}
