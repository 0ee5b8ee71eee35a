package evolution;

import generator.Generator;

import model.Vertex;

/**
 * A candidate solution. Population clones the same parent repeatedly and may add the parent
 * itself, so mutateClone has to return a new object.
 */
public interface Individual {
	/**
	 * Mutate and return created individual.
	 * @param generator
	 * @return created individual
	 */
	public Individual mutateClone(Generator generator);
	/**
	 * Return fitness of this individual as negative<br>
	 * 
	 * Usage of fitness type: <br>
	 * <ul>  
	 * <li><code>typef = 0</code>: number of crossings</li>
	 * <li><code>typef = 1</code>: total crossing distances</li>
	 * <li><code>typef = 2</code>: number + total distances</li>
	 * </ul>
	 * 
	 * @param typef
	 * @return Individual's fitness (negative value). 0 means the most fit
	 */
	public double getFitness(int typef);
	
	/**
	 * Middle point of the represented object.
	 * @return middle point
	 */
	public Vertex getMiddlePoint();
}
