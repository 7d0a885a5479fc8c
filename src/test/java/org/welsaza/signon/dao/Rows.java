package org.welsaza.signon.dao;

import java.util.Date;

import org.welsaza.signon.entity.App;
import org.welsaza.signon.entity.AppUser;
import org.welsaza.signon.entity.JavaType;
import org.welsaza.signon.entity.Lang;
import org.welsaza.signon.entity.Menu;
import org.welsaza.signon.entity.MenuItem;
import org.welsaza.signon.entity.Param;
import org.welsaza.signon.entity.Profil;
import org.welsaza.signon.entity.Propriete;
import org.welsaza.signon.entity.Report;
import org.welsaza.signon.entity.ReportType;
import org.welsaza.signon.entity.Screen;

/**
 * The related rows that the tests need, made through the DAOs as a caller makes
 * them. Text codes are new at each call, and RUN at each run, so that a second
 * run on the same database meets no row of the first.
 */
final class Rows {

	/**
	 * RUN is fixed for the whole JVM run. Writing it in base 36 keeps the suffix short.
	 */
	static final String RUN = Long.toString(System.currentTimeMillis(), 36);

	private Rows() {
	}

	/** A text code that no other row has. */
	static String code(String prefix) {
		// The code relies on nanoTime changing between calls. The prefix keeps codes made for
		// different purposes apart.
		return prefix + Long.toString(System.nanoTime(), 36);
	}

	static Profil profil() throws Exception {
		Profil profil = new Profil();
		profil.setActif("O");
		profil.setProfilDesc("profil " + RUN);
		new ProfilDAO().create(profil);
		return profil;
	}

	static App app() throws Exception {
		App app = new App();
		app.setAppName("app " + RUN);
		new AppDAO().create(app);
		return app;
	}

	/** A user of that profil, not yet created, whose password is "secret". */
	static AppUser user(Profil profil, String login) {
		AppUser user = new AppUser();
		user.setProfilId(profil);
		user.setUserLogin(login);
		user.setUserPassword("secret");
		user.setActif("O");
		return user;
	}

	static Menu menu(App app) throws Exception {
		Menu menu = new Menu();
		menu.setAppId(app);
		menu.setMenuDesc("menu " + RUN);
		menu.setActif("O");
		new MenuDAO().create(menu);
		return menu;
	}

	static Screen screen() throws Exception {
		Screen screen = new Screen();
		screen.setScreenDesc("screen " + RUN);
		new ScreenDAO().create(screen);
		return screen;
	}

	static MenuItem menuItem(Menu menu, Screen screen) {
		MenuItem item = new MenuItem();
		item.setMenuId(menu);
		item.setScreenId(screen);
		item.setMenuItemDesc("item " + RUN);
		item.setActif("O");
		item.setDateCreation(new Date());
		return item;
	}

	static MenuItem createdMenuItem(Menu menu, Screen screen) throws Exception {
		MenuItem item = menuItem(menu, screen);
		new MenuItemDAO().create(item);
		return item;
	}

	static Lang lang() throws Exception {
		// Codes are new at each call, so every call creates its own Lang row.
		Lang lang = new Lang(code("L"), "O");
		new LangDAO().create(lang);
		return lang;
	}

	static Propriete propriete() throws Exception {
		// A Propriete needs its JavaType row to exist, so the type is created first.
		JavaType type = new JavaType(code("J"));
		new JavaTypeDAO().create(type);
		Propriete propriete = new Propriete(code("P"), "O");
		propriete.setJavaTypeCode(type);
		new ProprieteDAO().create(propriete);
		return propriete;
	}

	static Report report() throws Exception {
		// A Report needs an existing ReportType, so each call creates a fresh type along with its
		// report.
		ReportType type = new ReportType();
		type.setRepTypeCode(code("T"));
		new ReportTypeDAO().create(type);
		Report report = new Report();
		report.setRepTypeCode(type);
		report.setReportName("report " + RUN);
		new ReportDAO().create(report);
		return report;
	}

	static Param param() throws Exception {
		Param param = new Param();
		param.setParamName("param " + RUN);
		new ParamDAO().create(param);
		return param;
	}
}
