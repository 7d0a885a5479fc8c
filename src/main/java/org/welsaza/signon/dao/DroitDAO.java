/*
 * Reads and writes Droit rows through JPA, identified by droitCode. Each method gets the
 * PersistenceService instance, uses its EntityManager and closes the service in a finally block,
 * so the close runs on success and on failure. Writes run between beginTx and commitTx, roll back
 * on failure and rethrow. Searches replace '*' with '%' and match the result against DROIT_CODE in
 * a native LIKE query.
 */
package org.welsaza.signon.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.welsaza.signon.entity.Droit;

/**
 * Classe de la couche DAO pour l'entité Droit.
 * 
 */
public class DroitDAO implements Crud<Droit>, Serializable {

	@Override
	public List<Droit> listAll() throws Exception {

		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		List<Droit> list = new ArrayList<Droit>();

		try {
			list = em.createQuery("SELECT e FROM Droit e order by e.droitCode DESC").getResultList();
		} finally {
			ps.close();
		}

		return list;
	}

	@Override
	public List<Droit> search(String keyWord) throws Exception {

		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();

		String sql = "SELECT * FROM droit a  " + "WHERE a.DROIT_CODE like ? OR a.DROIT_CODE like ?  "
				+ "ORDER BY a.DROIT_CODE DESC ";

		// remplacement de l'étoile par le caractère générique %
		for (int i = 0; keyWord != null && i < keyWord.length(); i++) {

			if (keyWord.charAt(i) == '*') {

				// Example: "*ADMIN" becomes "%ADMIN" and matches codes ending in ADMIN. Each swap
				// keeps the length, so i remains a valid index.
				keyWord = keyWord.substring(0, i) + "%" + keyWord.substring(i + 1, keyWord.length());
			}
		}

		List<Droit> list = new ArrayList<Droit>();

		try {
			list = em.createNativeQuery(sql, Droit.class).setParameter(1, keyWord).setParameter(2, keyWord)
					.getResultList();
		} finally {
			ps.close();
		}

		return list;
	}

	@Override
	public Object create(Droit entity) throws Exception {

		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();

		try {
			ps.beginTx();
			em.persist(entity);
			ps.commitTx();

		} catch (Exception e) {

			ps.rollbackTx();

			throw e;

		} finally {
			ps.close();
		}

		// Only reached after commit, because any failure is rethrown. The droitCode serves as the
		// created element's identifier.
		return entity.getDroitCode();

	}

	@Override
	public boolean update(Droit entity) throws Exception {

		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();

		try {
			ps.beginTx();
			em.merge(entity);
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
	public boolean delete(Droit entity) throws Exception {

		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();

		try {
			ps.beginTx();
			// remove needs a managed instance, so the detached argument is merged first and the
			// managed copy is removed in the same transaction.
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
	public Droit find(Integer id) throws Exception {

		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		Droit entity = null;

		try {
			// em.find returns null when no Droit has this key, and that null is passed back to the
			// caller.
			entity = em.find(Droit.class, id);

		} finally {
			ps.close();
		}

		return entity;

	}

	@Override
	public Droit clone(Droit source) {

		Droit target = new Droit();

		try {

			target.setDroitCode(source.getDroitCode());
			// Only the code and description are copied. A null source is caught here and yields an
			// empty Droit.
			target.setDroitDesc(source.getDroitDesc());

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

			String countStr = String.valueOf(em.createQuery("SELECT COUNT(e) FROM Droit e").getSingleResult());

			count = Integer.valueOf(countStr);

		} finally {
			ps.close();
		}

		return count;
	}
}
