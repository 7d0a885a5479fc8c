/*
 * Manages ProfilMenuItem records, each holding a profil, a menu item, a droit and an actif value
 * under the composite ProfilMenuItemPK. It does this through JPA under the Crud contract and adds
 * a findByProfil lookup. Every method except clone obtains the EntityManager from
 * PersistenceService and calls close in a finally block. Writes are bracketed by beginTx and
 * commitTx, and on error they roll back and rethrow.
 */
package org.welsaza.signon.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.welsaza.signon.entity.ProfilMenuItem;

public class ProfilMenuItemDAO implements Crud<ProfilMenuItem>, Serializable {

        @Override
        public List<ProfilMenuItem> listAll() throws Exception {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            List<ProfilMenuItem> list = new ArrayList<>();
            try {
               // Ordering goes through the menuItem association, sorting by its menuItemId in
               // descending order.
               list = em.createQuery("SELECT e FROM ProfilMenuItem e order by e.menuItem.menuItemId DESC").getResultList();
            } finally {
                ps.close();
            }
            return list;
        }
        
        /**
         * Returns the items whose profil has the given profilId, highest menuItemId first. The
         * results are copied with addAll into a new ArrayList, so the caller gets a modifiable
         * list, and no match yields an empty list.
         */
        public List<ProfilMenuItem> findByProfil(Integer profilId) throws Exception {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            List<ProfilMenuItem> list = new ArrayList<>();
            try {
                list.addAll(em.createQuery("SELECT e FROM ProfilMenuItem e WHERE e.profil.profilId = :profilId order by e.menuItem.menuItemId DESC")
                        .setParameter("profilId", profilId)
                        .getResultList());
            } finally {
                ps.close();
            }
            return list;
        }

        @Override
        public List<ProfilMenuItem> search(String keyWord) throws Exception {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            // Only MENU_ITEM_ID is searched. Each '*' is swapped for a single '%', which keeps the
            // string length, so the index loop keeps scanning correctly; for example "5*" turns
            // into "5%". Any '%' or '_' already in the keyword passes through unchanged and also
            // acts as a LIKE wildcard.
            String sql = "SELECT * FROM profil_menu_item a  WHERE a.MENU_ITEM_ID like ? OR a.MENU_ITEM_ID like ?  ORDER BY a.MENU_ITEM_ID DESC ";
            // '*' wildcards become SQL '%'
            for (int i = 0; (keyWord != null) && (i < keyWord.length()); i++) {
                if (keyWord.charAt(i) == '*') {
                    keyWord = keyWord.substring(0, i) + "%" + keyWord.substring(i + 1, keyWord.length());
                }
            }

            List<ProfilMenuItem> list = new ArrayList<>();
            try {
                list = em.createNativeQuery(sql, ProfilMenuItem.class)
                           .setParameter(1, keyWord)
                           .setParameter(2, keyWord)
                           .getResultList();
            } finally {
                ps.close();
            }
            return list;
        }

        @Override
        public Object create(ProfilMenuItem entity) throws Exception {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            try {
                ps.beginTx();
                // persist runs inside the transaction begun just above. If persist or commit
                // throws, rollbackTx undoes the work before the exception is rethrown.
                em.persist(entity);
                ps.commitTx();
            } catch (Exception e) {
                 ps.rollbackTx();
                throw e;
            } finally {
                ps.close();
            }
            // Returns the entity's composite key object, not a single number.
            return entity.getProfilMenuItemPK();
        }

        @Override
        public boolean update(ProfilMenuItem entity) throws Exception {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            try {
                ps.beginTx();
                // The return value of merge is dropped, which leaves the caller's instance
                // detached. true means the commit went through.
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
        public boolean delete(ProfilMenuItem entity) throws Exception  {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            try {
                ps.beginTx();
                // The result of merge is what must be removed, since remove works only on managed
                // entities.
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
        public ProfilMenuItem find(Integer id) throws Exception  {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            ProfilMenuItem entity = null;
            try {
                    // em.find gives null when no row matches the key.
                    entity = em.find(ProfilMenuItem.class, id);
            } finally {
                ps.close();
            }
            return entity;
        }

        @Override
        public ProfilMenuItem clone(ProfilMenuItem source) {
            // Passes the source's menuItem, profil, droit, actif and PK to the new instance's
            // setters, so related objects are handed over as they are rather than copied here. A
            // null source throws at the first getter; the exception is printed and an empty
            // instance is returned.
            ProfilMenuItem target = new ProfilMenuItem();
            try {
               target.setMenuItem(source.getMenuItem());
                target.setProfil(source.getProfil());
                target.setDroit(source.getDroit());
                target.setActif(source.getActif());
                target.setProfilMenuItemPK(source.getProfilMenuItemPK());
               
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
                // The COUNT result goes through String.valueOf and then Integer.valueOf, so a
                // result of 12 becomes 12. A total past Integer.MAX_VALUE would throw
                // NumberFormatException.
                String countStr = String.valueOf(em.createQuery("SELECT COUNT(e) FROM ProfilMenuItem e").getSingleResult());
                count =Integer.valueOf(countStr);
            } finally {
                ps.close();
            }
            return count;
        }
}
