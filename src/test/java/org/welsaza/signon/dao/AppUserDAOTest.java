package org.welsaza.signon.dao;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.welsaza.signon.entity.AppUser;
import org.welsaza.signon.entity.Profil;

public class AppUserDAOTest {

	private final AppUserDAO dao = new AppUserDAO();
	private final ProfilDAO profilDAO = new ProfilDAO();
	private final String login = "u" + System.nanoTime();
	private Profil profil;

	private Profil profil() throws Exception {
		if (profil == null) {
			profil = new Profil();
			profil.setActif("O");
			profilDAO.create(profil);
		}
		return profil;
	}

	private AppUser user(String login, String password) throws Exception {
		AppUser user = new AppUser();
		user.setProfilId(profil());
		user.setUserLogin(login);
		user.setUserPassword(password);
		user.setActif("O");
		return user;
	}

	@After
	public void deleteProfilAndItsUsers() throws Exception {
		if (profil != null) {
			profilDAO.delete(profilDAO.find(profil.getProfilId()));
		}
	}

	@Test
	public void authentifierGivesTheProfilOfTheMatchingUserElseMinusOne() throws Exception {
		dao.create(user(login, "secret"));
		assertEquals(profil.getProfilId(), dao.authentifier(login, "secret"));
		assertEquals(Integer.valueOf(-1), dao.authentifier(login, "wrong"));
		assertEquals(Integer.valueOf(-1), dao.authentifier("nobody" + login, "secret"));
	}

	@Test
	public void authentifierRefusesTwoUsersWithTheSameLoginAndPassword() throws Exception {
		dao.create(user(login, "secret"));
		dao.create(user(login, "secret"));
		assertEquals(Integer.valueOf(-1), dao.authentifier(login, "secret"));
	}
}
