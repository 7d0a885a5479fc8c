/*
 * Handles persistence of Param records via JPA, with each method taking an EntityManager from
 * PersistenceService and calling ps.close() in finally on every path. Changes run between
 * ps.beginTx() and ps.commitTx(); on an exception ps.rollbackTx() runs before close and the
 * exception is rethrown to the caller.
 */
package org.welsaza.signon.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.welsaza.signon.entity.Param;

public class ParamDAO implements Crud<Param>, Serializable {

	@Override
	public List<Param> listAll() throws Exception {
		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		List<Param> list = new ArrayList<Param>();
		try {
		    // Highest paramId first.
		    list = em.createQuery("SELECT e FROM Param e order by e.paramId DESC").getResultList();
		} finally {
			ps.close();
		}

		return list;
	}
	@Override
	public List<Param> search(String keyWord) throws Exception {
		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		String sql =  "SELECT * FROM param a "
					+ " WHERE a.PARAM_ID like ? OR a.PARAM_ID like ? "
					+ " ORDER BY a.PARAM_ID DESC ";
		// '*' wildcards become SQL '%'
		for (int i = 0; keyWord != null && i < keyWord.length(); i++) {
		    if (keyWord.charAt(i) == '*') {
		        // One '*' is replaced by one '%', so the length and index stay aligned: "max*"
		        // becomes "max%". A null keyWord leaves the loop unrun.
		        keyWord =  keyWord.substring(0, i) + "%" + keyWord.substring(i + 1, keyWord.length());
			}
		}

		List<Param> list = new ArrayList<Param>();
		try {
		    // Both placeholders take the same pattern against PARAM_ID.
		    list = em.createNativeQuery(sql,Param.class).setParameter(1, keyWord).setParameter(2, keyWord).getResultList();
		} finally {
			ps.close();
		}
		return list;
	}

	@Override
	public Object create(Param entity) throws Exception {
		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		// Overwritten after a successful commit; on failure the rethrow means it is never
		// returned.
		Integer newId = -1;
		try {
		    ps.beginTx();
		    em.persist(entity);
		    ps.commitTx();
		    // The id is taken after commit, from the state the entity has once written.
		    newId = entity.getParamId();
		} catch (Exception e) {
		    ps.rollbackTx();
		    throw e;
		} finally {
		    ps.close();
		}
		return newId;
	}

	@Override
	public boolean update(Param entity) throws Exception {
		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		try {
		    ps.beginTx();
		    // The merged copy is not kept; true is returned whenever no exception is thrown.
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
	public boolean delete(Param entity) throws Exception {
		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		try {
		    ps.beginTx();
		    // A detached entity must be merged into a managed one before em.remove accepts it.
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
	public Param find(Integer id) throws Exception {
		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		Param entity = null;
		try {
		    // Null when no Param has this id.
		    entity = em.find(Param.class, id);
		} finally {
		    ps.close();
		}
		return entity;
	}

	@Override
	public Param clone(Param source) {
		Param target = new Param();
		try {
			target.setParamId(source.getParamId());
			target.setParamName(source.getParamName());
			target.setParamDesc(source.getParamDesc());

		} catch (Exception e) {
			// A null source throws at the first getter; the error is printed and an empty Param is
			// returned.
			e.printStackTrace();
		}
		return target;
	}

	@Override
	public Integer getTotalCount() throws Exception {
		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		Integer count = 0;

		String countStr;
		try {
			countStr = String.valueOf(em.createQuery("SELECT COUNT(e) FROM Param e").getSingleResult());
			// The Long from COUNT is parsed from its string form, throwing NumberFormatException
			// above Integer.MAX_VALUE.
			count = Integer.valueOf(countStr);
		} finally {
			ps.close();
		}
		return count;
	}
}
