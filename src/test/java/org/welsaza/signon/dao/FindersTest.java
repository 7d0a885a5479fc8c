/*
 * Checks the DAO queries that select rows by a parent id: each test adds a row under a second
 * parent, which must not show up, and checks the order wherever the query sets one.
 */
package org.welsaza.signon.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.welsaza.signon.entity.App;
import org.welsaza.signon.entity.Droit;
import org.welsaza.signon.entity.Menu;
import org.welsaza.signon.entity.MenuItem;
import org.welsaza.signon.entity.Param;
import org.welsaza.signon.entity.Profil;
import org.welsaza.signon.entity.ProfilMenuItem;
import org.welsaza.signon.entity.Report;
import org.welsaza.signon.entity.ReportParam;
import org.welsaza.signon.entity.Screen;

/** The DAO queries that give the rows of one menu, profile or report. */
public class FindersTest {

	@Test
	public void menuItemsOfAMenuNewestFirst() throws Exception {
		App app = Rows.app();
		Menu menu = Rows.menu(app), other = Rows.menu(app);
		Screen screen = Rows.screen();
		MenuItem first = Rows.createdMenuItem(menu, screen), second = Rows.createdMenuItem(menu, screen);
		// An item of the other menu, which findByMenu must leave out.
		Rows.createdMenuItem(other, screen);
		// The expected order is second then first, that is, descending item id.
		assertEquals(Arrays.asList(second, first), new MenuItemDAO().findByMenu(menu.getMenuId()));
	}

	@Test
	public void rightsOfAProfilByMenuItemDescending() throws Exception {
		Menu menu = Rows.menu(Rows.app());
		Screen screen = Rows.screen();
		MenuItem first = Rows.createdMenuItem(menu, screen), second = Rows.createdMenuItem(menu, screen);
		Profil profil = Rows.profil(), other = Rows.profil();
		Droit droit = new Droit(Rows.code("D"));
		new DroitDAO().create(droit);
		ProfilMenuItemDAO dao = new ProfilMenuItemDAO();
		// Two rights for the profil under test, on items first and second, plus one for the other
		// profil on the first item.
		ProfilMenuItem[] rights = {
				new ProfilMenuItem(first.getMenuItemId(), profil.getProfilId(), droit.getDroitCode()),
				new ProfilMenuItem(second.getMenuItemId(), profil.getProfilId(), droit.getDroitCode()),
				new ProfilMenuItem(first.getMenuItemId(), other.getProfilId(), droit.getDroitCode()) };
		for (ProfilMenuItem right : rights) {
			right.setActif("O");
			dao.create(right);
		}
		// Only the profil's rights come back, the higher menu item id first.
		assertEquals(Arrays.asList(rights[1], rights[0]), dao.findByProfil(profil.getProfilId()));
	}

	@Test
	public void parametersOfAReport() throws Exception {
		// Two reports and two params give three distinct keys: (report, p1), (report, p2) and
		// (other, p1).
		Report report = Rows.report(), other = Rows.report();
		Param p1 = Rows.param(), p2 = Rows.param();
		ReportParamDAO dao = new ReportParamDAO();
		ReportParam[] rows = { new ReportParam(report.getReportId(), p1.getParamId()),
				new ReportParam(report.getReportId(), p2.getParamId()),
				new ReportParam(other.getReportId(), p1.getParamId()) };
		for (ReportParam row : rows) {
			row.setValue("v");
			dao.create(row);
		}
		// The report's two parameters come back; their order is not checked, so only size and
		// membership are asserted.
		List<ReportParam> found = dao.listAllByReportId(report.getReportId());
		assertEquals(2, found.size());
		assertTrue(found.containsAll(Arrays.asList(rows[0], rows[1])));
	}
}
