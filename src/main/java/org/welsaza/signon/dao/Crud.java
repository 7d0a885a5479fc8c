package org.welsaza.signon.dao;

import java.util.List;

/**
 * Interface de l'ensemble des opérations sur les données sous forme d'une DAO
 */
public interface Crud<T> {

	/**
	 * Cette méthode permet la récuperation detous les éléments d'une table
	 * spécefique.
	 * 
	 * @return une liste
	 */

	public List<T> listAll() throws Exception;

	/**
	 * Cette méthode est utilisée pour lister de maniére conditionelle les
	 * éléments d'une table spécefique.
	 * 
	 * @param critere
	 *            est un critere de liste.
	 * @return une liste
	 */

	public List<T> search(String critere) throws Exception;

	/**
	 * Cette methode insere un element dans une table spécifique.
	 * 
	 * @param entity
	 *            un élément.
	 * @return l'identifiant de l'élément.
	 */

	public Object create(T entity) throws Exception;

	/**
	 * Cette méthode est chargé de mettre à jour un élément dans une table.
	 * 
	 * @param entity
	 *            un élément de table.
	 * @return un boolean. vrai si mis à jour.
	 */

	public boolean update(T entity) throws Exception;

	/**
	 * Cette méthode est chargé de supprimer un élément dans une table.
	 * 
	 * @param entity
	 *            un élément d'une table.
	 * @return un boolean. vrai si supprimé.
	 */

	public boolean delete(T entity) throws Exception;

	/**
	 * Cette méthode fait intervenir le mapping objet relationnel pour rechercher
	 * une entité par son identifiant.
	 * 
	 * @param id
	 *            un identifiant .
	 * @return un élément d'une entité.
	 */

	public T find(Integer id) throws Exception;

	/**
	 * Cette méthode renvoie le nombre d'éléments présent dans une table d'une base
	 * de données.
	 * 
	 * @return le nombre d'éléments.
	 */

	public Integer getTotalCount() throws Exception;

	/**
	 * Cette méthode est utilisée pour dupliquer une entité.
	 * 
	 * @param source
	 *            un élément source à cloner.
	 * @return un élément duppliqué.
	 */

	public T clone(T source);

}
