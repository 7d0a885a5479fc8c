/*
 * Reads and writes AppUser rows through JPA, and checks login credentials against them. Each
 * method gets the PersistenceService instance, uses its EntityManager, and closes the service in a
 * finally block on every path, including the early return in authentifier. Writes run between
 * beginTx and commitTx and rethrow any failure, while authentifier turns failures into its -1
 * result. Searches turn '*' into the SQL '%' wildcard before running a native LIKE query.
 */
package org.welsaza.signon.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.welsaza.signon.entity.AppUser;

/**
 * Classe de la couche DAO pour l'entité AppUser.
 * 
 */
public class AppUserDAO implements Crud<AppUser>, Serializable {

	/**
	 * Returns the profile id of the one user whose login and password both match. It returns -1
	 * when no row matches, when more than one row matches, or when the query throws; in that last
	 * case the exception is only printed.
	 */
	public Integer authentifier(String login, String password) {

		Integer idProfile = -1;

		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		List<AppUser> list = new ArrayList<AppUser>();

		try {
			list = em
					.createQuery(
							"SELECT e FROM AppUser e " + "WHERE e.userLogin = :login AND e.userPassword = :password")
					.setParameter("login", login).setParameter("password", password).getResultList();

			if (list.size() == 1)
				idProfile = list.get(0).getProfilId().getProfilId();

		} catch (Exception e) {
			e.printStackTrace();
			return idProfile;
		} finally {
			ps.close();
		}

		return idProfile;

	}

	@Override
	public List<AppUser> listAll() throws Exception {

		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		List<AppUser> list = new ArrayList<AppUser>();

		try {
			list = em.createQuery("SELECT e FROM AppUser e order by e.userId DESC").getResultList();
		} finally {
			ps.close();
		}

		return list;
	}

	@Override
	public List<AppUser> search(String keyWord) throws Exception {

		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();

		String sql = "SELECT * FROM app_user a  " + "WHERE a.USER_ID like ? OR a.USER_ID like ?  "
				+ "ORDER BY a.USER_ID DESC ";

		// remplacement de l'étoile par le caractère générique %
		for (int i = 0; keyWord != null && i < keyWord.length(); i++) {

			if (keyWord.charAt(i) == '*') {

				// The swap keeps the length, so i stays valid. For example, "adm*" becomes "adm%"
				// and matches values starting with "adm".
				keyWord = keyWord.substring(0, i) + "%" + keyWord.substring(i + 1, keyWord.length());
			}
		}

		List<AppUser> list = new ArrayList<AppUser>();

		try {
			list = em.createNativeQuery(sql, AppUser.class).setParameter(1, keyWord).setParameter(2, keyWord)
					.getResultList();
		} finally {
			ps.close();
		}

		return list;
	}

	@Override
	public Object create(AppUser entity) throws Exception {

		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		Integer newId = -1;

		try {
			ps.beginTx();
			em.persist(entity);
			ps.commitTx();

			// The id is read only after commit, so it is whatever userId the entity holds once
			// persisted. The -1 above is never returned, because any failure rethrows before this
			// point.
			newId = entity.getUserId();

		} catch (Exception e) {

			ps.rollbackTx();

			throw e;

		} finally {
			ps.close();
		}

		return newId;

	}

	@Override
	public boolean update(AppUser entity) throws Exception {

		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();

		try {
			ps.beginTx();
			em.merge(entity);
			ps.commitTx();
		} catch (Exception e) {

			System.out.println("actif = " + entity.getActif());
			throw e;

		} finally {
			ps.close();
		}

		return true;
	}

	@Override
	public boolean delete(AppUser entity) throws Exception {

		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();

		try {
			ps.beginTx();
			// remove only accepts a managed instance, so the detached argument is merged first and
			// the managed copy returned by merge is removed.
			entity = em.merge(entity);
			em.remove(entity);
			ps.commitTx();
		} catch (Exception e) {

			ps.rollbackTx();

			throw e;

		} finally {

			ps.close();

		}

		return true;
	}

	@Override
	public AppUser find(Integer id) throws Exception {

		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		AppUser entity = null;

		try {
			entity = em.find(AppUser.class, id);

		} finally {
			ps.close();
		}

		return entity;

	}

	@Override
	public AppUser clone(AppUser source) {

		// Copies all eight properties from getters to setters. A null source throws inside the
		// try, so the exception is printed and an empty AppUser is returned.
		AppUser target = new AppUser();

		try {

			target.setUserId(source.getUserId());
			target.setProfilId(source.getProfilId());
			target.setUserLogin(source.getUserLogin());
			target.setUserPassword(source.getUserPassword());
			target.setUserNom(source.getUserNom());
			target.setActif(source.getActif());
			target.setUserEmail(source.getUserEmail());
			target.setUserPseudo(source.getUserPseudo());

		} catch (Exception e) {

			e.printStackTrace();
		}

		return target;
	}

	@Override
	public Integer getTotalCount() throws Exception {

		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		Integer count = 0;

		try {

			String countStr = String.valueOf(em.createQuery("SELECT COUNT(e) FROM AppUser e").getSingleResult());

			count = Integer.valueOf(countStr);

		} finally {
			ps.close();
		}

		return count;
	}

}
