/*
 * Provides create, read, update, delete, keyword search and counting for Menu records over JPA.
 * Every method gets an EntityManager from PersistenceService and calls ps.close() in a finally
 * block; writes sit inside ps.beginTx() and ps.commitTx(), and any exception rolls back with
 * ps.rollbackTx() and is rethrown. search differs from the sibling DAOs by testing both the id and
 * the description.
 */
package org.welsaza.signon.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.welsaza.signon.entity.Menu;

public class MenuDAO implements Crud<Menu>, Serializable {

	@Override
	public List<Menu> listAll() throws Exception {
		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		List<Menu> list = new ArrayList<Menu>();
		try {
			// Results are copied into this method's own ArrayList, ordered by menuId, highest
			// first.
			list.addAll(em.createQuery("SELECT e FROM Menu e order by e.menuId DESC").getResultList());
		} finally {
			ps.close();
		}

		return list;
	}
	@Override
	public List<Menu> search(String keyWord) throws Exception {
		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		// The first placeholder is tested against MENU_ID and the second against MENU_DESC, so a
		// row matches if either column fits the pattern.
		String sql =  "SELECT * FROM menu a "
					+ " WHERE a.MENU_ID like ? OR a.MENU_DESC like ? "
					+ " ORDER BY a.MENU_ID DESC ";
		// '*' wildcards become SQL '%'
		for (int i = 0; keyWord != null && i < keyWord.length(); i++) {
		    if (keyWord.charAt(i) == '*') {
		        // Replacing one character with one keeps i in range: "*admin*" becomes "%admin%".
		        // A null keyWord skips the loop.
		        keyWord =  keyWord.substring(0, i) + "%" + keyWord.substring(i + 1, keyWord.length());
			}
		}

		List<Menu> list = new ArrayList<Menu>();
		try {
		    list = em.createNativeQuery(sql,Menu.class).setParameter(1, keyWord).setParameter(2, keyWord).getResultList();
		} finally {
			ps.close();
		}
		return list;
	}

	@Override
	public Object create(Menu entity) throws Exception {
		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		// Placeholder value that is overwritten once the commit succeeds; on failure the exception
		// is rethrown, so it is not returned.
		Integer newId = -1;
		try {
		    ps.beginTx();
		    em.persist(entity);
		    ps.commitTx();
		    // The id is read only after commit, so it holds whatever value the entity has once the
		    // transaction is written.
		    newId = entity.getMenuId();
		} catch (Exception e) {
		    ps.rollbackTx();
		    throw e;
		} finally {
		    ps.close();
		}
		return newId;
	}

	@Override
	public boolean update(Menu entity) throws Exception {
		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		try {
		    ps.beginTx();
		    // The result of merge is ignored; true is returned whenever no exception occurs.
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
	public boolean delete(Menu entity) throws Exception {
		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		try {
		    ps.beginTx();
		    // A detached Menu cannot be removed directly, so merge first yields a managed instance
		    // to pass to remove.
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
	public Menu find(Integer id) throws Exception {
		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		Menu entity = null;
		try {
		    // Null when no Menu has this id.
		    entity = em.find(Menu.class, id);
		} finally {
		    ps.close();
		}
		return entity;
	}

	@Override
	public Menu clone(Menu source) {
		Menu target = new Menu();
		try {
			target.setMenuId(source.getMenuId());
			target.setAppId(source.getAppId());
			target.setPositionCode(source.getPositionCode());
			target.setMenuDesc(source.getMenuDesc());
			target.setIconCls(source.getIconCls());
			target.setNumOrdre(source.getNumOrdre());
			target.setActif(source.getActif());
			target.setParentId(source.getParentId());

		} catch (Exception e) {
			// A null source makes the first getter throw; the exception is printed and an empty
			// Menu comes back.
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
			countStr = String.valueOf(em.createQuery("SELECT COUNT(e) FROM Menu e").getSingleResult());
			// The Long from COUNT is parsed through its string form; counts above
			// Integer.MAX_VALUE throw NumberFormatException.
			count = Integer.valueOf(countStr);
		} finally {
			ps.close();
		}
		return count;
	}
}
