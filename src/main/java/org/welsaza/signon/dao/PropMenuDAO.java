/*
 * Stores and retrieves PropMenu records, each holding a menu, a lang, a propriete and a value
 * under a composite PropMenuPK, using JPA to implement the Crud interface. Methods other than
 * clone fetch the EntityManager from PersistenceService and reach close through a finally block.
 * create, update and delete each run in one transaction, calling rollbackTx and rethrowing if
 * anything fails.
 */
package org.welsaza.signon.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.welsaza.signon.entity.PropMenu;

public class PropMenuDAO implements Crud<PropMenu>, Serializable {

        @Override
        public List<PropMenu> listAll() throws Exception {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            List<PropMenu> list = new ArrayList<>();
            try {
               // Sorts on menuId inside the embedded key, highest first.
               list = em.createQuery("SELECT e FROM PropMenu e order by e.propMenuPK.menuId DESC").getResultList();
            } finally {
                ps.close();
            }
            return list;
        }

        @Override
        public List<PropMenu> search(String keyWord) throws Exception {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            // LIKE is applied to MENU_ID alone. Because each '*' becomes one '%', the keyword's
            // length is unchanged and the loop index stays valid; for example "3*" becomes "3%",
            // which matches ids whose text starts with 3. Without wildcards, only the exact text
            // matches.
            String sql = "SELECT * FROM prop_menu a  WHERE a.MENU_ID like ? OR a.MENU_ID like ?  ORDER BY a.MENU_ID DESC ";
            // '*' wildcards become SQL '%'
            for (int i = 0; (keyWord != null) && (i < keyWord.length()); i++) {
                if (keyWord.charAt(i) == '*') {
                    keyWord = keyWord.substring(0, i) + "%" + keyWord.substring(i + 1, keyWord.length());
                }
            }

            List<PropMenu> list = new ArrayList<>();
            try {
                list = em.createNativeQuery(sql, PropMenu.class)
                           .setParameter(1, keyWord)
                           .setParameter(2, keyWord)
                           .getResultList();
            } finally {
                ps.close();
            }
            return list;
        }

        @Override
        public Object create(PropMenu entity) throws Exception {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            try {
                ps.beginTx();
                // persist queues the insert and commitTx writes it. An error at either step rolls
                // back the transaction and propagates the exception.
                em.persist(entity);
                ps.commitTx();
            } catch (Exception e) {
                 ps.rollbackTx();
                throw e;
            } finally {
                ps.close();
            }
            // Returns the embedded PropMenuPK of the saved entity.
            return entity.getPropMenuPK();
        }

        @Override
        public boolean update(PropMenu entity) throws Exception {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            try {
                ps.beginTx();
                // State is copied onto a managed instance, which is then discarded, so the
                // caller's object stays detached. Success is reported only as true, and failure
                // only as an exception.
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
        public boolean delete(PropMenu entity) throws Exception  {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            try {
                ps.beginTx();
                // remove rejects detached objects, so the managed instance returned by merge is
                // the one removed.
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
        public PropMenu find(Integer id) throws Exception  {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            PropMenu entity = null;
            try {
                    // Returns null when no PropMenu has this key.
                    entity = em.find(PropMenu.class, id);
            } finally {
                ps.close();
            }
            return entity;
        }

        @Override
        public PropMenu clone(PropMenu source) {
            // Passes the menu, lang, propriete, value and key from source to a new PropMenu, so
            // referenced objects are handed over as they are. Any exception is printed, and
            // whatever was copied so far is returned.
            PropMenu target = new PropMenu();
            try {
               target.setMenu(source.getMenu());
                target.setLang(source.getLang());
                target.setPropriete(source.getPropriete());
                target.setValue(source.getValue());
                target.setPropMenuPK(source.getPropMenuPK());
               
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
                // The COUNT result is converted by way of text: a value of 30 prints as "30" and
                // parses to 30. Totals beyond the int range throw NumberFormatException.
                String countStr = String.valueOf(em.createQuery("SELECT COUNT(e) FROM PropMenu e").getSingleResult());
                count =Integer.valueOf(countStr);
            } finally {
                ps.close();
            }
            return count;
        }
}
