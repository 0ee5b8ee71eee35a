package evolution;

import generator.Generator;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Population from Genetic Programming
 * 
 *
 */
public class Population {
	Collection<Individual> individuals;
	
	/**
	 * Return the best individual in this generation/population
	 * @param type fitness type
	 * @return the best individual
	 */
	public Individual getBestIndividual(int type) {
		// Returns null for an empty population, i.e. size 0 or less with no parent added.
		Individual best = null;
		for (Individual ind : individuals) {
			if (best == null) {
				best = ind;
				continue;
			}
			// Strict comparison keeps the earlier individual on ties; with addParent the parent
			// comes first, so a mutant replaces it only if strictly fitter.
			if (ind.getFitness(type) > best.getFitness(type)) {
				best = ind;
			}
		}
		return best;
	}

	/**
	 * Constructor
	 * 
	 * @param parent parent individual
	 * @param num population size
	 * @param gen generator type 
	 * @param addParent if true, parent individual will join new population
	 */
	public Population(Individual parent, int num, Generator gen, boolean addParent) {
		individuals = new ArrayList<Individual>(num);
		if (addParent) {
			individuals.add(parent);
		}
		// Example: num 20 with addParent gives the parent plus 19 mutants; without it, 20 mutants.
		while(individuals.size() < num) {
			individuals.add(parent.mutateClone(gen));
		}
		
	}
}
