/*
 * Reads and writes Position records through JPA, implementing the generic Crud contract. Every
 * method except clone takes an EntityManager from the PersistenceService instance, runs one query
 * or one write, and calls close in a finally block, so close runs whether the try body succeeds or
 * throws. The three writes are wrapped in beginTx and commitTx, with rollbackTx and a rethrow on
 * any exception. Callers therefore see either a committed change or the original exception.
 */
package org.welsaza.signon.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.welsaza.signon.entity.Position;

public class PositionDAO implements Crud<Position>, Serializable {

        @Override
        public List<Position> listAll() throws Exception {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            List<Position> list = new ArrayList<>();
            try {
               // Results come back sorted by positionCode in descending order, with the sorting
               // done in the query itself.
               list = em.createQuery("SELECT e FROM Position e order by e.positionCode DESC").getResultList();
            } finally {
                ps.close();
            }
            return list;
        }

        @Override
        public List<Position> search(String keyWord) throws Exception {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            // The keyword is bound to both ? placeholders as a parameter rather than spliced into
            // the SQL text. Swapping one '*' for one '%' keeps the string length, so index i stays
            // aligned as the loop scans on; for example "1*0*" becomes "1%0%". A keyword with no
            // '*', '%' or '_' matches only a POSITION_CODE with exactly that text.
            String sql = "SELECT * FROM position a  WHERE a.POSITION_CODE like ? OR a.POSITION_CODE like ?  ORDER BY a.POSITION_CODE DESC ";
            // '*' wildcards become SQL '%'
            for (int i = 0; (keyWord != null) && (i < keyWord.length()); i++) {
                if (keyWord.charAt(i) == '*') {
                    keyWord = keyWord.substring(0, i) + "%" + keyWord.substring(i + 1, keyWord.length());
                }
            }

            List<Position> list = new ArrayList<>();
            try {
                list = em.createNativeQuery(sql, Position.class)
                           .setParameter(1, keyWord)
                           .setParameter(2, keyWord)
                           .getResultList();
            } finally {
                ps.close();
            }
            return list;
        }

        @Override
        public Object create(Position entity) throws Exception {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            try {
                // The transaction is opened before persist so that the insert is written by
                // commitTx. A failure in persist or in commit lands in the catch, which rolls back
                // and rethrows.
                ps.beginTx();
                em.persist(entity);
                ps.commitTx();
            } catch (Exception e) {
                 ps.rollbackTx();
                throw e;
            } finally {
                ps.close();
            }
            // This line is reached only after a successful commit, so the returned code is the one
            // on the persisted entity.
            return entity.getPositionCode();
        }

        @Override
        public boolean update(Position entity) throws Exception {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            try {
                ps.beginTx();
                // merge copies the entity's state onto a managed instance, and the copy it returns
                // is discarded, so the caller's object is not attached. The method returns true on
                // success and signals failure only by throwing.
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
        public boolean delete(Position entity) throws Exception  {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            try {
                ps.beginTx();
                // remove accepts only managed instances, so a detached entity is first merged, and
                // the managed copy that merge returns is the one removed.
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
        public Position find(Integer id) throws Exception  {
            PersistenceService ps = PersistenceService.getInstance();
            EntityManager em = ps.getEntityManager();
            Position entity = null;
            try {
                    // em.find returns null when no Position has this key, and that null is passed
                    // on to the caller.
                    entity = em.find(Position.class, id);
            } finally {
                ps.close();
            }
            return entity;
        }

        @Override
        public Position clone(Position source) {
            // Copies the code and description into a new Position through its setters. If source
            // is null, the first getter throws, the exception is printed, and an empty Position is
            // returned.
            Position target = new Position();
            try {
               target.setPositionCode(source.getPositionCode());
                target.setPositionDesc(source.getPositionDesc()); 
               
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
                // COUNT yields a numeric object, which is turned into text and parsed as an
                // Integer; for example 42 becomes "42" and then 42. A count above
                // Integer.MAX_VALUE would make Integer.valueOf throw NumberFormatException.
                String countStr = String.valueOf(em.createQuery("SELECT COUNT(e) FROM Position e").getSingleResult());
                count =Integer.valueOf(countStr);
            } finally {
                ps.close();
            }
            return count;
        }
}
