/*
 * Reads and writes Badge rows through JPA; each Badge is keyed by a badgePK object rather than a
 * single number. Each method gets the PersistenceService instance, uses its EntityManager, and
 * closes the service in a finally block. Writes run between beginTx and commitTx, roll back on
 * failure and rethrow the exception. Searches replace '*' with the SQL '%' wildcard and match the
 * result against SERVICE_ID in a native query.
 */
package org.welsaza.signon.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.welsaza.signon.entity.Badge;

/**
 * Classe de la couche DAO pour l'entité Badge.
 * 
 */
public class BadgeDAO implements Crud<Badge>, Serializable {

	@Override
	public List<Badge> listAll() throws Exception {

		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		List<Badge> list = new ArrayList<Badge>();

		try {
			// Sorts on the serviceId part of the composite key, highest first.
			list = em.createQuery("SELECT e FROM Badge e order by e.badgePK.serviceId DESC").getResultList();
		} finally {
			ps.close();
		}

		return list;
	}

	@Override
	public List<Badge> search(String keyWord) throws Exception {

		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();

		String sql = "SELECT * FROM badge a  " + "WHERE a.SERVICE_ID like ? OR a.SERVICE_ID like ?  "
				+ "ORDER BY a.SERVICE_ID DESC ";

		// remplacement de l'étoile par le caractère générique %
		for (int i = 0; keyWord != null && i < keyWord.length(); i++) {

			if (keyWord.charAt(i) == '*') {

				// The swap keeps the length, so i stays valid. For example, "1*" becomes "1%" and
				// matches service ids starting with 1.
				keyWord = keyWord.substring(0, i) + "%" + keyWord.substring(i + 1, keyWord.length());
			}
		}

		List<Badge> list = new ArrayList<Badge>();

		try {
			list = em.createNativeQuery(sql, Badge.class).setParameter(1, keyWord).setParameter(2, keyWord)
					.getResultList();
		} finally {
			ps.close();
		}

		return list;
	}

	@Override
	public Object create(Badge entity) throws Exception {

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

		// Only reached after commit, since a failure rethrows. The key object itself is returned
		// as the new element's identifier.
		return entity.getBadgePK();

	}

	@Override
	public boolean update(Badge entity) throws Exception {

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
	public boolean delete(Badge entity) throws Exception {

		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();

		try {
			ps.beginTx();
			// merge first yields a managed instance, which remove requires; the detached argument
			// itself cannot be removed.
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
	public Badge find(Integer id) throws Exception {

		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		Badge entity = null;

		try {
			entity = em.find(Badge.class, id);

		} finally {
			ps.close();
		}

		return entity;

	}

	@Override
	public Badge clone(Badge source) {

		Badge target = new Badge();

		try {

			target.setWebService(source.getWebService());
			target.setThirdParty(source.getThirdParty());
			target.setHttpMethod(source.getHttpMethod());
			target.setActif(source.getActif());
			// A null source makes the first getter throw; the exception is printed and an empty
			// Badge is returned.
			target.setBadgePK(source.getBadgePK());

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

			String countStr = String.valueOf(em.createQuery("SELECT COUNT(e) FROM Badge e").getSingleResult());

			// The count arrives as the provider's numeric type and is converted through its text
			// form. A value past Integer.MAX_VALUE would make Integer.valueOf throw
			// NumberFormatException.
			count = Integer.valueOf(countStr);

		} finally {
			ps.close();
		}

		return count;
	}
}
