/*
 * Runs the shared CRUD path over each DAO whose table has a generated integer key, creating first
 * any row an entity must refer to. The keyword lambda reads the id only when CrudCheck calls it,
 * after create has set it, so a's id followed by '*' selects a and not b. For report, screen,
 * sysLog and thirdParty it also runs two clients that create rows at once, to check that each
 * create returns its own row's key.
 */
package org.welsaza.signon.dao;

import java.util.Date;

import org.junit.Test;
import org.welsaza.signon.entity.App;
import org.welsaza.signon.entity.AppUser;
import org.welsaza.signon.entity.Menu;
import org.welsaza.signon.entity.MenuItem;
import org.welsaza.signon.entity.Param;
import org.welsaza.signon.entity.Profil;
import org.welsaza.signon.entity.Report;
import org.welsaza.signon.entity.ReportType;
import org.welsaza.signon.entity.Screen;
import org.welsaza.signon.entity.SysLog;
import org.welsaza.signon.entity.ThirdParty;
import org.welsaza.signon.entity.TypeOper;
import org.welsaza.signon.entity.WebService;

/**
 * The DAOs of the tables with a generated integer key: create returns the new
 * id, find reads it back.
 */
public class IntegerKeyDAOTest {

	@Test
	public void appUser() throws Exception {
		Profil profil = Rows.profil();
		// Fresh logins keep the two users distinct.
		AppUser a = Rows.user(profil, Rows.code("a")), b = Rows.user(profil, Rows.code("b"));
		// With ids 57 and 58, the keyword is "57*", which matches a and not b.
		CrudCheck.check(new AppUserDAO(), a, b, AppUser::getUserId, x -> x.getUserId() + "*",
				AppUser::setUserNom, AppUser::getUserNom);
	}

	@Test
	public void menu() throws Exception {
		App app = Rows.app();
		Menu a = new Menu(), b = new Menu();
		// Both menus point to the same saved app.
		a.setAppId(app);
		b.setAppId(app);
		CrudCheck.check(new MenuDAO(), a, b, Menu::getMenuId, x -> x.getMenuId() + "*",
				Menu::setMenuDesc, Menu::getMenuDesc);
	}

	@Test
	public void menuItem() throws Exception {
		Menu menu = Rows.menu(Rows.app());
		Screen screen = Rows.screen();
		CrudCheck.check(new MenuItemDAO(), Rows.menuItem(menu, screen), Rows.menuItem(menu, screen),
				MenuItem::getMenuItemId, x -> x.getMenuItemId() + "*",
				MenuItem::setMenuItemDesc, MenuItem::getMenuItemDesc);
	}

	@Test
	public void param() throws Exception {
		CrudCheck.check(new ParamDAO(), new Param(), new Param(), Param::getParamId, x -> x.getParamId() + "*",
				Param::setParamDesc, Param::getParamDesc);
	}

	@Test
	public void profil() throws Exception {
		CrudCheck.check(new ProfilDAO(), new Profil(null, "O"), new Profil(null, "O"),
				Profil::getProfilId, x -> x.getProfilId() + "*",
				Profil::setProfilDesc, Profil::getProfilDesc);
	}

	@Test
	public void report() throws Exception {
		ReportType type = new ReportType();
		type.setRepTypeCode(Rows.code("T"));
		// Both reports, and every report made at once below, share this one saved report type.
		new ReportTypeDAO().create(type);
		Report a = new Report(), b = new Report();
		a.setRepTypeCode(type);
		b.setRepTypeCode(type);
		CrudCheck.check(new ReportDAO(), a, b, Report::getReportId, x -> x.getReportId() + "*",
				Report::setReportFile, Report::getReportFile);
		// Two threads each create 30 reports at the same time; each create must return the id set
		// on that very report.
		CrudCheck.createsAtOnce(new ReportDAO(), () -> {
			Report r = new Report();
			r.setRepTypeCode(type);
			return r;
		}, Report::getReportId);
	}

	@Test
	public void screen() throws Exception {
		CrudCheck.check(new ScreenDAO(), new Screen(), new Screen(), Screen::getScreenId, x -> x.getScreenId() + "*",
				Screen::setScreenDesc, Screen::getScreenDesc);
		// Screen::new supplies a new blank screen for every create.
		CrudCheck.createsAtOnce(new ScreenDAO(), Screen::new, Screen::getScreenId);
	}

	@Test
	public void sysLog() throws Exception {
		// A log refers to a user and an operation type, so both are saved before the logs.
		AppUser user = Rows.user(Rows.profil(), Rows.code("log"));
		new AppUserDAO().create(user);
		TypeOper oper = new TypeOper(Rows.code("O"));
		new TypeOperDAO().create(oper);
		SysLog a = new SysLog(), b = new SysLog();
		for (SysLog log : new SysLog[] { a, b }) {
			log.setUserId(user);
			log.setTypeOperCode(oper);
			// Each log also gets the current time as its date before it is created.
			log.setLogDate(new Date());
		}
		CrudCheck.check(new SysLogDAO(), a, b, SysLog::getLogId, x -> x.getLogId() + "*",
				SysLog::setLogDesc, SysLog::getLogDesc);
		CrudCheck.createsAtOnce(new SysLogDAO(), () -> {
			SysLog log = new SysLog();
			log.setUserId(user);
			log.setTypeOperCode(oper);
			log.setLogDate(new Date());
			return log;
		}, SysLog::getLogId);
	}

	@Test
	public void thirdParty() throws Exception {
		CrudCheck.check(new ThirdPartyDAO(), new ThirdParty(null, "a"), new ThirdParty(null, "b"),
				ThirdParty::getThirdPartyId, x -> x.getThirdPartyId() + "*",
				ThirdParty::setThirdPartyDesc, ThirdParty::getThirdPartyDesc);
		// The supplier gives each create a fresh ThirdParty, so no row object is shared between
		// the threads.
		CrudCheck.createsAtOnce(new ThirdPartyDAO(), () -> new ThirdParty(null, "c"), ThirdParty::getThirdPartyId);
	}

	@Test
	public void webService() throws Exception {
		CrudCheck.check(new WebServiceDAO(), new WebService(), new WebService(),
				WebService::getServiceId, x -> x.getServiceId() + "*",
				WebService::setServiceDesc, WebService::getServiceDesc);
	}
}
