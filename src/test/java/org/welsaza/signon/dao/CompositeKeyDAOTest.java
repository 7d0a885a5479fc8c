/*
 * Runs the shared CRUD path over each DAO whose table has a composite key, saving through the DAOs
 * every related row a key points to before the link rows themselves. In each test a and b differ
 * only in the first key column, whose value for b was created second and so is the higher one
 * CrudCheck expects; the keyword is a's first-column value followed by '*'. The last test checks
 * that a row pointing to no report is refused and leaves nothing behind.
 */
package org.welsaza.signon.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.welsaza.signon.dao.Rows.RUN;

import org.junit.Test;
import org.welsaza.signon.entity.App;
import org.welsaza.signon.entity.AppUser;
import org.welsaza.signon.entity.Badge;
import org.welsaza.signon.entity.Droit;
import org.welsaza.signon.entity.HttpMethod;
import org.welsaza.signon.entity.Lang;
import org.welsaza.signon.entity.Menu;
import org.welsaza.signon.entity.MenuItem;
import org.welsaza.signon.entity.Param;
import org.welsaza.signon.entity.Profil;
import org.welsaza.signon.entity.ProfilMenuItem;
import org.welsaza.signon.entity.PropMenu;
import org.welsaza.signon.entity.PropMenuItem;
import org.welsaza.signon.entity.Propriete;
import org.welsaza.signon.entity.Report;
import org.welsaza.signon.entity.ReportParam;
import org.welsaza.signon.entity.Screen;
import org.welsaza.signon.entity.ThirdParty;
import org.welsaza.signon.entity.UserApp;
import org.welsaza.signon.entity.WebService;

/**
 * The DAOs of the tables with a composite key: create returns the key object,
 * listAll orders by the first key column.
 */
public class CompositeKeyDAOTest {

	/**
	 * Each call creates a new web service; the URI repeats, but the generated id differs, which is
	 * what the two badge keys need.
	 */
	private static WebService webService() throws Exception {
		WebService service = new WebService();
		service.setServiceUri("/ws/" + RUN);
		new WebServiceDAO().create(service);
		return service;
	}

	@Test
	public void badge() throws Exception {
		WebService first = webService(), second = webService();
		ThirdParty party = new ThirdParty();
		// The party's own text code is fresh, but the badge key uses the generated thirdPartyId.
		party.setPartyId(Rows.code("TP"));
		new ThirdPartyDAO().create(party);
		HttpMethod get = new HttpMethod(Rows.code("G"));
		new HttpMethodDAO().create(get);
		// Badge keys are built from ids read back after create, so each related row must be saved
		// first.
		Badge a = new Badge(first.getServiceId(), party.getThirdPartyId(), get.getMethodCode());
		Badge b = new Badge(second.getServiceId(), party.getThirdPartyId(), get.getMethodCode());
		a.setActif("O");
		b.setActif("O");
		// With service ids 41 and 42, the keyword "41*" finds a's badge and not b's.
		CrudCheck.check(new BadgeDAO(), a, b, Badge::getBadgePK, x -> first.getServiceId() + "*",
				Badge::setActif, Badge::getActif);
	}

	@Test
	public void profilMenuItem() throws Exception {
		Menu menu = Rows.menu(Rows.app());
		Screen screen = Rows.screen();
		// Two items of one menu and screen, so only the item id differs between a and b.
		MenuItem first = Rows.createdMenuItem(menu, screen), second = Rows.createdMenuItem(menu, screen);
		Profil profil = Rows.profil();
		Droit droit = new Droit(Rows.code("D"));
		new DroitDAO().create(droit);
		ProfilMenuItem a = new ProfilMenuItem(first.getMenuItemId(), profil.getProfilId(), droit.getDroitCode());
		ProfilMenuItem b = new ProfilMenuItem(second.getMenuItemId(), profil.getProfilId(), droit.getDroitCode());
		a.setActif("O");
		b.setActif("O");
		CrudCheck.check(new ProfilMenuItemDAO(), a, b, ProfilMenuItem::getProfilMenuItemPK, x -> first.getMenuItemId() + "*",
				ProfilMenuItem::setActif, ProfilMenuItem::getActif);
	}

	@Test
	public void propMenu() throws Exception {
		App app = Rows.app();
		Menu first = Rows.menu(app), second = Rows.menu(app);
		Lang lang = Rows.lang();
		// Rows.propriete also creates the Java type that a property refers to.
		Propriete propriete = Rows.propriete();
		PropMenu a = new PropMenu(first.getMenuId(), lang.getLangCode(), propriete.getPropCode());
		PropMenu b = new PropMenu(second.getMenuId(), lang.getLangCode(), propriete.getPropCode());
		a.setValue("a");
		b.setValue("b");
		CrudCheck.check(new PropMenuDAO(), a, b, PropMenu::getPropMenuPK, x -> first.getMenuId() + "*",
				PropMenu::setValue, PropMenu::getValue);
	}

	@Test
	public void propMenuItem() throws Exception {
		Menu menu = Rows.menu(Rows.app());
		Screen screen = Rows.screen();
		MenuItem first = Rows.createdMenuItem(menu, screen), second = Rows.createdMenuItem(menu, screen);
		Lang lang = Rows.lang();
		Propriete propriete = Rows.propriete();
		PropMenuItem a = new PropMenuItem(first.getMenuItemId(), lang.getLangCode(), propriete.getPropCode());
		PropMenuItem b = new PropMenuItem(second.getMenuItemId(), lang.getLangCode(), propriete.getPropCode());
		a.setValue("a");
		b.setValue("b");
		CrudCheck.check(new PropMenuItemDAO(), a, b, PropMenuItem::getPropMenuItemPK, x -> first.getMenuItemId() + "*",
				PropMenuItem::setValue, PropMenuItem::getValue);
	}

	@Test
	public void userApp() throws Exception {
		App app = Rows.app();
		Profil profil = Rows.profil();
		AppUserDAO users = new AppUserDAO();
		// The logins carry a 1 or a 2 and RUN, so the two users are distinct; they are saved here
		// because Rows.user does not save them.
		AppUser first = Rows.user(profil, "ua1" + RUN), second = Rows.user(profil, "ua2" + RUN);
		users.create(first);
		users.create(second);
		UserApp a = new UserApp(first.getUserId(), app.getAppId());
		UserApp b = new UserApp(second.getUserId(), app.getAppId());
		a.setActif("O");
		b.setActif("O");
		CrudCheck.check(new UserAppDAO(), a, b, UserApp::getUserAppPK, x -> first.getUserId() + "*",
				UserApp::setActif, UserApp::getActif);
	}

	@Test
	public void reportParam() throws Exception {
		// Two reports, each with its own report type, share one parameter.
		Report first = Rows.report(), second = Rows.report();
		Param param = Rows.param();
		ReportParam a = new ReportParam(first.getReportId(), param.getParamId());
		ReportParam b = new ReportParam(second.getReportId(), param.getParamId());
		a.setValue("a");
		b.setValue("b");
		CrudCheck.check(new ReportParamDAO(), a, b, ReportParam::getReportParamPK, x -> first.getReportId() + "*",
				ReportParam::setValue, ReportParam::getValue);
	}

	@Test
	public void createOfARowWhoseRelatedRowIsMissingThrowsAndLeavesNoRow() throws Exception {
		ReportParamDAO dao = new ReportParamDAO();
		Report report = Rows.report();
		Param param = Rows.param();
		int before = dao.getTotalCount();
		// Adding a million to an existing report id points to a report the test assumes does not
		// exist.
		ReportParam orphan = new ReportParam(report.getReportId() + 1000000, param.getParamId());
		orphan.setValue("orphan");
		try {
			dao.create(orphan);
			fail("the database took a row of a missing report");
		} catch (Exception expected) {
		}
		// The count is unchanged, so the refused insert left no row.
		assertEquals(before, (int) dao.getTotalCount());
		ReportParam row = new ReportParam(report.getReportId(), param.getParamId());
		row.setValue("ok");
		// A valid row still goes in after the failure, so the DAO stays usable for later calls.
		dao.create(row);
		assertEquals(before + 1, (int) dao.getTotalCount());
	}
}
