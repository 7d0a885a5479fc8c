/*
 * Runs the sign-on DAOs end to end against the configured database, in an order the data needs.
 * The profile must exist before the user that points to it, and deleting the profile last takes
 * its user along.
 */
package org.welsaza.signon;

import org.welsaza.signon.dao.AppDAO;
import org.welsaza.signon.dao.AppUserDAO;
import org.welsaza.signon.dao.ProfilDAO;
import org.welsaza.signon.entity.App;
import org.welsaza.signon.entity.AppUser;
import org.welsaza.signon.entity.Profil;

/**
 * Exemple d'appelant : crée un profil, une application et un utilisateur, puis
 * l'authentifie avec le bon et avec un mauvais mot de passe.
 */
public class Example {

	public static void main(String[] args) throws Exception {

		ProfilDAO profilDAO = new ProfilDAO();
		Profil profil = new Profil();
		profil.setActif("O");
		profil.setProfilDesc("Administrateur");
		// create returns the generated key as an Object; here it is an Integer, kept to reload the
		// profile and to delete it at the end.
		Integer profilId = (Integer) profilDAO.create(profil);
		System.out.println("profil cree : " + profilId);

		AppDAO appDAO = new AppDAO();
		App app = new App();
		app.setAppName("Exemple");
		app.setAppDesc("Application d'exemple");
		System.out.println("application creee : " + appDAO.create(app));

		AppUserDAO userDAO = new AppUserDAO();
		AppUser user = new AppUser();
		// The user points to the profile entity read back by its id.
		user.setProfilId(profilDAO.find(profilId));
		user.setUserLogin("exemple");
		user.setUserPassword("secret");
		user.setUserNom("Exemple");
		user.setActif("O");
		System.out.println("utilisateur cree : " + userDAO.create(user));

		// authentifier gives the profile id when login and password match one user, else -1 (as
		// the DAO tests expect), so these two lines print the id and then -1.
		System.out.println("authentifier(exemple, secret) = " + userDAO.authentifier("exemple", "secret"));
		System.out.println("authentifier(exemple, faux)   = " + userDAO.authentifier("exemple", "faux"));

		// le profil emporte son utilisateur (CascadeType.ALL)
		profilDAO.delete(profilDAO.find(profilId));
		appDAO.delete(app);
	}
}
