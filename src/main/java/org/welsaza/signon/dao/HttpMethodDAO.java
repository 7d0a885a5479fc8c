/*
 * Reads and writes HttpMethod rows through JPA, identified by methodCode. Each method gets the
 * PersistenceService instance, uses its EntityManager and closes the service in a finally block.
 * Writes run between beginTx and commitTx, roll back on failure and rethrow the exception to the
 * caller. Searches replace '*' with '%' for a native LIKE query on METHOD_CODE, highest code
 * first.
 */
package org.welsaza.signon.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.welsaza.signon.entity.HttpMethod;

/**
 * Classe de la couche DAO pour l'entité HttpMethod.
 * 
 */
public class HttpMethodDAO implements Crud<HttpMethod>, Serializable {

	@Override
	public List<HttpMethod> listAll() throws Exception {

		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		List<HttpMethod> list = new ArrayList<HttpMethod>();

		try {
			// Sorted by methodCode, highest first. An exception from the query propagates after
			// the service is closed.
			list = em.createQuery("SELECT e FROM HttpMethod e order by e.methodCode DESC").getResultList();
		} finally {
			ps.close();
		}

		return list;
	}

	@Override
	public List<HttpMethod> search(String keyWord) throws Exception {

		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();

		String sql = "SELECT * FROM http_method a  " + "WHERE a.METHOD_CODE like ? OR a.METHOD_CODE like ?  "
				+ "ORDER BY a.METHOD_CODE DESC ";

		// remplacement de l'étoile par le caractère générique %
		for (int i = 0; keyWord != null && i < keyWord.length(); i++) {

			if (keyWord.charAt(i) == '*') {

				// Example: "P*" becomes "P%" and matches every code starting with P. Each
				// replacement keeps the length, so i stays a valid index.
				keyWord = keyWord.substring(0, i) + "%" + keyWord.substring(i + 1, keyWord.length());
			}
		}

		List<HttpMethod> list = new ArrayList<HttpMethod>();

		try {
			list = em.createNativeQuery(sql, HttpMethod.class).setParameter(1, keyWord).setParameter(2, keyWord)
					.getResultList();
		} finally {
			ps.close();
		}

		return list;
	}

	@Override
	public Object create(HttpMethod entity) throws Exception {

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

		// Reached only when commit succeeds; the methodCode is returned as the new element's
		// identifier.
		return entity.getMethodCode();

	}

	@Override
	public boolean update(HttpMethod entity) throws Exception {

		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();

		try {
			ps.beginTx();
			// merge copies the detached entity's state onto a managed instance, creating one if no
			// row with that key exists. The change is written at commit.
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
	public boolean delete(HttpMethod entity) throws Exception {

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
	public HttpMethod find(Integer id) throws Exception {

		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		HttpMethod entity = null;

		try {
			entity = em.find(HttpMethod.class, id);

		} finally {
			ps.close();
		}

		return entity;

	}

	@Override
	public HttpMethod clone(HttpMethod source) {

		// Copies code and description onto a new instance. A null source is caught and an empty
		// HttpMethod is returned.
		HttpMethod target = new HttpMethod();

		try {

			target.setMethodCode(source.getMethodCode());
			target.setMethodDesc(source.getMethodDesc());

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

			// COUNT's numeric result goes through its text form to an Integer. A count past
			// Integer.MAX_VALUE would make Integer.valueOf throw NumberFormatException.
			String countStr = String.valueOf(em.createQuery("SELECT COUNT(e) FROM HttpMethod e").getSingleResult());

			count = Integer.valueOf(countStr);

		} finally {
			ps.close();
		}

		return count;
	}
}
