/*
 * Handles PropMenuItem records, each combining a menu item, a lang, a propriete and a value under
 * the composite PropMenuItemPK, through JPA as a Crud implementation. Each method except clone
 * takes its EntityManager from PersistenceService and releases it via close in a finally block
 * once the try body ends. Writes happen between beginTx and commitTx. Any exception triggers
 * rollbackTx before it is rethrown to the caller.
 */
package org.welsaza.signon.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.welsaza.signon.entity.PropMenuItem;

public class PropMenuItemDAO implements Crud<PropMenuItem>, Serializable {

        @Override
        public List<PropMenuItem> listAll() throws Exception {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            List<PropMenuItem> list = new ArrayList<>();
            try {
               // The highest menuItemId of the embedded key comes first.
               list = em.createQuery("SELECT e FROM PropMenuItem e order by e.propMenuItemPK.menuItemId DESC").getResultList();
            } finally {
                ps.close();
            }
            return list;
        }

        @Override
        public List<PropMenuItem> search(String keyWord) throws Exception {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            // The keyword is matched against MENU_ITEM_ID only and is bound twice as a parameter.
            // Each '*' is exchanged for one '%', so the length and the loop index stay in step;
            // for example "8*1" becomes "8%1". The loop leaves a null keyword as null.
            String sql = "SELECT * FROM prop_menu_item a  WHERE a.MENU_ITEM_ID like ? OR a.MENU_ITEM_ID like ?  ORDER BY a.MENU_ITEM_ID DESC ";
            // '*' wildcards become SQL '%'
            for (int i = 0; (keyWord != null) && (i < keyWord.length()); i++) {
                if (keyWord.charAt(i) == '*') {
                    keyWord = keyWord.substring(0, i) + "%" + keyWord.substring(i + 1, keyWord.length());
                }
            }

            List<PropMenuItem> list = new ArrayList<>();
            try {
                list = em.createNativeQuery(sql, PropMenuItem.class)
                           .setParameter(1, keyWord)
                           .setParameter(2, keyWord)
                           .getResultList();
            } finally {
                ps.close();
            }
            return list;
        }

        @Override
        public Object create(PropMenuItem entity) throws Exception {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            try {
                ps.beginTx();
                // persist happens inside the open transaction, and commitTx makes it durable. A
                // failure in either step rolls back and rethrows.
                em.persist(entity);
                ps.commitTx();
            } catch (Exception e) {
                 ps.rollbackTx();
                throw e;
            } finally {
                ps.close();
            }
            // Returns the composite key object to the caller.
            return entity.getPropMenuItemPK();
        }

        @Override
        public boolean update(PropMenuItem entity) throws Exception {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            try {
                ps.beginTx();
                // Only the state is merged, and the managed copy is not returned. true is the only
                // result apart from an exception.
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
        public boolean delete(PropMenuItem entity) throws Exception  {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            try {
                ps.beginTx();
                // Merging first yields the managed instance that remove requires.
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
        public PropMenuItem find(Integer id) throws Exception  {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            PropMenuItem entity = null;
            try {
                    // Returns null if the key matches no row.
                    entity = em.find(PropMenuItem.class, id);
            } finally {
                ps.close();
            }
            return entity;
        }

        @Override
        public PropMenuItem clone(PropMenuItem source) {
            // Copies the five values into a new PropMenuItem through its setters, handing over
            // referenced objects as they are. With a null source, the getter's exception is
            // printed and an empty instance is returned.
            PropMenuItem target = new PropMenuItem();
            try {
               target.setMenuItem(source.getMenuItem());
                target.setLang(source.getLang());
                target.setPropriete(source.getPropriete());
                target.setValue(source.getValue());
                target.setPropMenuItemPK(source.getPropMenuItemPK());
               
            } catch(Exception e) {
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
                // The count is converted through its string form; for example 5 becomes "5" and
                // then 5. A count past Integer.MAX_VALUE throws NumberFormatException.
                String countStr = String.valueOf(em.createQuery("SELECT COUNT(e) FROM PropMenuItem e").getSingleResult());
                count =Integer.valueOf(countStr);
            } finally {
                ps.close();
            }
            return count;
        }
}
