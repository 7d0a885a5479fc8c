/*
 * Reads and writes App rows through JPA for the Crud contract, one short unit of work per call.
 * Each method gets the PersistenceService instance, takes its EntityManager, and closes the
 * service in a finally block, so the close runs whether the query succeeds or throws. Writes run
 * between beginTx and commitTx, roll back on failure and rethrow the original exception. Searches
 * turn a star pattern into a LIKE pattern for a native query, and create numbers each new row
 * itself from the current maximum appId.
 */
package org.welsaza.signon.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.welsaza.signon.entity.App;

/**
 * Classe de la couche DAO pour l'entité App.
 * 
 */
public class AppDAO implements Crud<App>, Serializable {

	@Override
	public List<App> listAll() throws Exception {

		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		List<App> list = new ArrayList<App>();

		try {
			// Highest ids come first. If the query throws, the exception propagates and the empty
			// list set above is never returned.
			list = em.createQuery("SELECT e FROM App e order by e.appId DESC").getResultList();
		} finally {
			ps.close();
		}

		return list;
	}

	@Override
	public List<App> search(String keyWord) throws Exception {

		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();

		String sql = "SELECT * FROM app a  " + "WHERE a.APP_ID like ? OR a.APP_NAME like ? OR a.APP_DESC like ?  "
				+ "ORDER BY a.APP_ID DESC ";

		// remplacement de l'étoile par le caractère générique %
		for (int i = 0; keyWord != null && i < keyWord.length(); i++) {

			if (keyWord.charAt(i) == '*') {

				// Each '*' becomes '%', a swap that keeps the length, so index i stays valid. For
				// example, "*pay*" turns into "%pay%" and matches any id, name or description
				// containing "pay". A null keyword skips the loop and is bound unchanged.
				keyWord = keyWord.substring(0, i) + "%" + keyWord.substring(i + 1, keyWord.length());
			}
		}

		List<App> list = new ArrayList<App>();

		try {
			list = em.createNativeQuery(sql, App.class).setParameter(1, keyWord).setParameter(2, keyWord)
					.setParameter(3, keyWord).getResultList();
		} finally {
			ps.close();
		}

		return list;
	}

	@Override
	public Object create(App entity) throws Exception {

		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		Integer newId = 0;

		try {
			Query q = em.createQuery("SELECT MAX(e.appId) FROM App e");
			// table vide : MAX renvoie null
			Integer maxId = (Integer) q.getSingleResult();
			// Example: with ids 3 and 7 stored, MAX is 7 and the new id is 8; an empty table gives
			// 1.
			newId = (maxId == null ? 0 : maxId) + 1;

			ps.beginTx();
			entity.setAppId(newId);
			em.persist(entity);
			ps.commitTx();

		} catch (Exception e) {

			// A failing rollback is swallowed here, so the exception rethrown below is the one
			// from the query or commit.
			try {
				ps.rollbackTx();
			} catch (Exception e2) {
			}

			throw e;

		} finally {
			ps.close();
		}

		return newId;
	}

	@Override
	public boolean update(App entity) throws Exception {

		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();

		try {
			ps.beginTx();
			em.merge(entity);
			ps.commitTx();
		} catch (Exception e) {

			try {
				ps.rollbackTx();
			} catch (Exception e2) {
			}

			throw e;

		} finally {
			ps.close();
		}

		return true;
	}

	@Override
	public boolean delete(App entity) throws Exception {

		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();

		try {
			ps.beginTx();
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
	public App find(Integer id) throws Exception {

		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		App entity = null;

		try {
			entity = em.find(App.class, id);

		} finally {
			ps.close();
		}

		return entity;
	}

	@Override
	public App clone(App source) {

		App target = new App();

		try {

			target.setAppId(source.getAppId());
			target.setAppName(source.getAppName());
			target.setAppDesc(source.getAppDesc());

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

			String countStr = String.valueOf(em.createQuery("SELECT COUNT(e) FROM App e").getSingleResult());

			count = Integer.valueOf(countStr);

		} finally {
			ps.close();
		}

		return count;
	}

}
