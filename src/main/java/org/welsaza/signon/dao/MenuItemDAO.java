/*
 * Manages MenuItem records through JPA: listing, listing by owning menu, keyword search, create,
 * update, delete, lookup by id, copying and counting. Each method obtains an EntityManager from
 * PersistenceService and releases it with ps.close() in finally. Writes are bracketed by
 * ps.beginTx() and ps.commitTx(); an exception calls ps.rollbackTx() and is rethrown, so a failed
 * write never returns a result.
 */
package org.welsaza.signon.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.welsaza.signon.entity.MenuItem;

public class MenuItemDAO implements Crud<MenuItem>, Serializable {

	@Override
	public List<MenuItem> listAll() throws Exception {
		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		List<MenuItem> list = new ArrayList<MenuItem>();
		try {
		    // Ordered by menuItemId, highest first.
		    list = em.createQuery("SELECT e FROM MenuItem e order by e.menuItemId DESC").getResultList();
		} finally {
			ps.close();
		}
		return list;
	}

	/**
	 * Lists only the items whose menu has the given id, highest menuItemId first; an id with no
	 * items gives an empty list.
	 */
	public List<MenuItem> findByMenu(Integer menuId) throws Exception {
		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		List<MenuItem> list = new ArrayList<MenuItem>();
		try {
			// The path e.menuId.menuId steps from the item's menuId reference to that object's own
			// menuId, so the filter compares against the menu's key.
			list.addAll(em.createQuery("SELECT e FROM MenuItem e WHERE e.menuId.menuId = :menuId order by e.menuItemId DESC")
					.setParameter("menuId", menuId)
					.getResultList());
		} finally {
			ps.close();
		}
		return list;
	}

	@Override
	public List<MenuItem> search(String keyWord) throws Exception {
		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		// Both placeholders receive the same pattern and both test MENU_ITEM_ID.
		String sql =  "SELECT * FROM menu_item a "
					+ " WHERE a.MENU_ITEM_ID like ? OR a.MENU_ITEM_ID like ? "
					+ " ORDER BY a.MENU_ITEM_ID DESC ";
		// '*' wildcards become SQL '%'
		for (int i = 0; keyWord != null && i < keyWord.length(); i++) {
		    if (keyWord.charAt(i) == '*') {
		        // Each '*' becomes '%' in place, so "1*" becomes "1%"; the length never changes
		        // and i stays valid. A null keyWord is bound as null.
		        keyWord =  keyWord.substring(0, i) + "%" + keyWord.substring(i + 1, keyWord.length());
			}
		}

		List<MenuItem> list = new ArrayList<MenuItem>();
		try {
		    list = em.createNativeQuery(sql,MenuItem.class).setParameter(1, keyWord).setParameter(2, keyWord).getResultList();
		} finally {
			ps.close();
		}
		return list;
	}

	@Override
	public Object create(MenuItem entity) throws Exception {
		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		// Only replaced after a successful commit; a failure is rethrown, so this value is not
		// returned then.
		Integer     newId = -1;
		try {
		    ps.beginTx();
		    em.persist(entity);
		    ps.commitTx();
		    // Read after commit, so it reflects the id the entity holds once the transaction is
		    // written.
		    newId 	  = entity.getMenuItemId();
		} catch (Exception e) {
		    ps.rollbackTx();
		    throw e;
		} finally {
		    ps.close();
		}
		return newId;
	}

	@Override
	public boolean update(MenuItem entity) throws Exception {
		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		try {
		    ps.beginTx();
		    // The managed copy merge returns is dropped; the method returns true on every path
		    // that does not throw.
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
	public boolean delete(MenuItem entity) throws Exception {
		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		try {
		    ps.beginTx();
		    // remove accepts only managed instances, so the merged copy replaces the possibly
		    // detached argument before removal.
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
	public MenuItem find(Integer id) throws Exception {
		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		MenuItem entity = null;
		try {
		    // Returns null when no MenuItem has this id.
		    entity = em.find(MenuItem.class, id);
		} finally {
		    ps.close();
		}
		return entity;
	}

	@Override
	public MenuItem clone(MenuItem source) {
		MenuItem target = new MenuItem();
		try {
			target.setMenuItemId(source.getMenuItemId());
			target.setScreenId(  source.getScreenId());
			target.setMenuId(	 source.getMenuId());
			target.setMenuItemDesc(source.getMenuItemDesc());
			target.setIconCls(	 source.getIconCls());
			target.setActif(	 source.getActif());
			target.setNumOrdre(  source.getNumOrdre());
			target.setFilterField(source.getFilterField());
			target.setFilterValue(source.getFilterValue());
			target.setDateCreation(source.getDateCreation());
		} catch (Exception e) {
			// If the source is null or a getter or setter throws, the error is printed and the
			// target is returned with only the fields set before the failure.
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
			countStr = String.valueOf(em.createQuery("SELECT COUNT(e) FROM MenuItem e").getSingleResult());
			// COUNT returns a Long; parsing its string with Integer.valueOf throws
			// NumberFormatException when it exceeds Integer.MAX_VALUE.
			count = Integer.valueOf(countStr);
		} finally {
			ps.close();
		}
		return count;
	}
}
