/*
 * Checks user authentication and the link between a profile and its users; each test gets a fresh
 * profile before it runs and loses it, users included, after it.
 */
package org.welsaza.signon.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.welsaza.signon.entity.Profil;

public class AppUserDAOTest {

	private final AppUserDAO dao = new AppUserDAO();
	private final ProfilDAO profilDAO = new ProfilDAO();
	/**
	 * JUnit builds a new instance for each test, so each test gets its own unused login.
	 */
	private final String login = Rows.code("u");
	private Profil profil;

	@Before
	public void createProfil() throws Exception {
		profil = Rows.profil();
	}

	@After
	public void deleteProfilAndItsUsers() throws Exception {
		if (profil != null) {
			profilDAO.delete(profilDAO.find(profil.getProfilId()));
		}
	}

	@Test
	public void authentifierGivesTheProfilOfTheMatchingUserElseMinusOne() throws Exception {
		dao.create(Rows.user(profil, login));
		assertEquals(profil.getProfilId(), dao.authentifier(login, "secret"));
		assertEquals(Integer.valueOf(-1), dao.authentifier(login, "wrong"));
	}

	@Test
	public void authentifierRefusesTwoUsersWithTheSameLoginAndPassword() throws Exception {
		dao.create(Rows.user(profil, login));
		dao.create(Rows.user(profil, login));
		// Two users share login and password, so no single match exists and the result is -1.
		assertEquals(Integer.valueOf(-1), dao.authentifier(login, "secret"));
	}

	@Test
	public void deletingAProfilDeletesItsUsers() throws Exception {
		Integer userId = (Integer) dao.create(Rows.user(profil, login));
		profilDAO.delete(profilDAO.find(profil.getProfilId()));
		// Cleared so that the @After step does not look up a profile that is already gone.
		profil = null;
		assertNull(dao.find(userId));
	}
}
