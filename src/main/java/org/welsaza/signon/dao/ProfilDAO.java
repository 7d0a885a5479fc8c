/*
 * Gives Profil records list, search, create, update, delete, find, copy and count operations over
 * JPA, matching the Crud interface. Each method except clone takes the EntityManager from
 * PersistenceService and calls close in a finally block. The three writes run between beginTx and
 * commitTx, and they roll back and rethrow when anything fails. create captures the generated
 * profilId into a local variable only after the commit succeeds.
 */
package org.welsaza.signon.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.welsaza.signon.entity.Profil;

public class ProfilDAO implements Crud<Profil>, Serializable {

        @Override
        public List<Profil> listAll() throws Exception {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            List<Profil> list = new ArrayList<>();
            try {
               // Sorted by profilId in descending order, so the highest id comes first.
               list = em.createQuery("SELECT e FROM Profil e order by e.profilId DESC").getResultList();
            } finally {
                ps.close();
            }
            return list;
        }

        @Override
        public List<Profil> search(String keyWord) throws Exception {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            // Only PROFIL_ID is compared with LIKE, and the same keyword is bound to both
            // placeholders. The loop below rewrites the keyword in place, and because each '*' is
            // replaced by exactly one '%', the scan index stays valid; for example "1*" becomes
            // "1%" and matches ids whose text starts with 1. A null keyword skips the loop and is
            // bound as null.
            String sql = "SELECT * FROM profil a  WHERE a.PROFIL_ID like ? OR a.PROFIL_ID like ?  ORDER BY a.PROFIL_ID DESC ";
            // '*' wildcards become SQL '%'
            for (int i = 0; (keyWord != null) && (i < keyWord.length()); i++) {
                if (keyWord.charAt(i) == '*') {
                    keyWord = keyWord.substring(0, i) + "%" + keyWord.substring(i + 1, keyWord.length());
                }
            }

            List<Profil> list = new ArrayList<>();
            try {
                list = em.createNativeQuery(sql, Profil.class)
                           .setParameter(1, keyWord)
                           .setParameter(2, keyWord)
                           .getResultList();
            } finally {
                ps.close();
            }
            return list;
        }

        @Override
        public Object create(Profil entity) throws Exception {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            // newId is assigned only after commitTx returns, and any failure rethrows. The caller
            // therefore gets either the committed id or an exception, and -1 is never returned.
            Integer newId = -1;
            try {
                ps.beginTx();
                em.persist(entity);
                ps.commitTx();
                newId = entity.getProfilId();
            } catch (Exception e) {
                 ps.rollbackTx();
                throw e;
            } finally {
                ps.close();
            }
            return newId;
        }

        @Override
        public boolean update(Profil entity) throws Exception {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            try {
                ps.beginTx();
                // The managed copy from merge is not kept, so later changes to the caller's Profil
                // are not tracked. true is returned only when the commit succeeds.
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
        public boolean delete(Profil entity) throws Exception  {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            try {
                ps.beginTx();
                // entity must be reassigned to the result of merge, because remove rejects
                // detached instances.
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
        public Profil find(Integer id) throws Exception  {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            Profil entity = null;
            try {
                    // Returns null for an unknown id. Under JPA, a null id makes em.find throw
                    // IllegalArgumentException.
                    entity = em.find(Profil.class, id);
            } finally {
                ps.close();
            }
            return entity;
        }

        @Override
        public Profil clone(Profil source) {
            // Copies the id, the actif flag and the description into a fresh Profil. Exceptions,
            // such as those from a null source, are printed, and the partly filled target is still
            // returned.
            Profil target = new Profil();
            try {
               target.setProfilId(source.getProfilId());
                target.setActif(source.getActif());
                target.setProfilDesc(source.getProfilDesc()); 
               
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
                // getSingleResult returns the COUNT as an object, which String.valueOf and then
                // Integer.valueOf convert; a total of 7 gives 7. A total beyond the Integer range
                // throws NumberFormatException.
                String countStr = String.valueOf(em.createQuery("SELECT COUNT(e) FROM Profil e").getSingleResult());
                count =Integer.valueOf(countStr);
            } finally {
                ps.close();
            }
            return count;
        }
}
