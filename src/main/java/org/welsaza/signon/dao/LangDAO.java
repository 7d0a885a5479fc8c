/*
 * Stores and queries Lang records through JPA, getting an EntityManager from PersistenceService in
 * each method and calling ps.close() in finally on every path. Write methods wrap their change in
 * ps.beginTx() and ps.commitTx(); on any exception they call ps.rollbackTx() before close and
 * rethrow, so callers see the failure instead of a return value.
 */
package org.welsaza.signon.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.welsaza.signon.entity.Lang;

public class LangDAO implements Crud<Lang>, Serializable {

	@Override
	public List<Lang> listAll() throws Exception {
		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		List<Lang> list = new ArrayList<Lang>();
		try {
		    // Sorted by langCode, highest first.
		    list = em.createQuery("SELECT e FROM Lang e order by e.langCode DESC").getResultList();
		} finally {
			ps.close();
		}

		return list;
	}
	@Override
	public List<Lang> search(String keyWord) throws Exception {
		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		String sql =  "SELECT * FROM lang a "
					+ " WHERE a.LANG_CODE like ? OR a.LANG_CODE like ? "
					+ " ORDER BY a.LANG_CODE DESC ";
		// '*' wildcards become SQL '%'
		for (int i = 0; keyWord != null && i < keyWord.length(); i++) {
		    if (keyWord.charAt(i) == '*') {
		        // Each '*' is swapped for one '%', leaving the length as it was, so "*en" becomes
		        // "%en". With a null keyWord the loop does not run and null is bound.
		        keyWord =  keyWord.substring(0, i) + "%" + keyWord.substring(i + 1, keyWord.length());
			}
		}

		List<Lang> list = new ArrayList<Lang>();
		try {
		    // The same pattern fills both placeholders, each tested against LANG_CODE.
		    list = em.createNativeQuery(sql,Lang.class).setParameter(1, keyWord).setParameter(2, keyWord).getResultList();
		} finally {
			ps.close();
		}
		return list;
	}

	@Override
	public Object create(Lang entity) throws Exception {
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
		// Returns the code the entity holds after the commit; a failure is rethrown before this
		// line.
		return entity.getLangCode();
	}

	@Override
	public boolean update(Lang entity) throws Exception {
		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		try {
		    ps.beginTx();
		    // The managed copy returned by merge is discarded; the method reports true whenever no
		    // exception occurs.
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
	public boolean delete(Lang entity) throws Exception {
		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		try {
		    ps.beginTx();
		    // remove rejects a detached instance, so the merged, managed copy is what gets
		    // removed.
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
	public Lang find(Integer id) throws Exception {
		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		Lang entity = null;
		try {
		    // Returns null when no Lang has this key.
		    entity = em.find(Lang.class, id);
		} finally {
		    ps.close();
		}
		return entity;
	}

	@Override
	public Lang clone(Lang source) {
		Lang target = new Lang();
		try {
			target.setLangCode(source.getLangCode());
			target.setLangDesc(source.getLangDesc());
			target.setLangImage(source.getLangImage());
			target.setIconCls(source.getIconCls());
			target.setActif(source.getActif());

		} catch (Exception e) {
			// Any exception, such as a null source, is printed and the partly or wholly empty
			// target is still returned.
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
			countStr = String.valueOf(em.createQuery("SELECT COUNT(e) FROM Lang e").getSingleResult());
			// The COUNT result is turned into a string and parsed, which throws
			// NumberFormatException above Integer.MAX_VALUE.
			count = Integer.valueOf(countStr);
		} finally {
			ps.close();
		}
		return count;
	}
}
