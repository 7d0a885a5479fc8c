/*
 * Checks how the application DAO numbers new ids and how search treats a missing keyword.
 */
package org.welsaza.signon.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.welsaza.signon.entity.App;

public class AppDAOTest {

	private final AppDAO dao = new AppDAO();

	private static App app(String name) {
		App app = new App();
		app.setAppName(name);
		app.setAppDesc(name + " desc");
		return app;
	}

	@Test
	public void createNumbersFromOneOnAnEmptyTableThenCrud() throws Exception {
		// Empties the table first, because the test expects the two new ids to start again at 1.
		for (App app : dao.listAll()) {
			dao.delete(app);
		}
		App a = app("Paie"), b = app("Stock");
		// The keyword "Pa*" matches "Paie" and not "Stock".
		CrudCheck.check(dao, a, b, App::getAppId, x -> "Pa*", App::setAppDesc, App::getAppDesc);
		assertEquals(Integer.valueOf(1), a.getAppId());
		assertEquals(Integer.valueOf(2), b.getAppId());
	}

	@Test
	public void searchWithoutKeywordFindsNothing() throws Exception {
		dao.create(app("Paie"));
		assertTrue(dao.search(null).isEmpty());
	}
}
