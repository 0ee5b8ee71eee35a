package evolution;

import generator.Generator;

/**
 * Hill Climbing evolutionary algorithm
 * 
 * It is a kind of greedy algorithm, which moves to the fittest mutant of each generation
 * 
 *
 */
public class HillClimbing {
	/**
	 * Canditate solutions
	 */
	private Population pop;
	/**
	 * Population size
	 */
	private int size;
	/**
	 * fitness type
	 */
	public int typef;
	/**
	 * Generator type
	 */
	private Generator gen;
	/**
	 * currently best individual
	 */
	public Individual best;
	
	/**
	 * When true the current best joins every new population, so the best fitness can never get
	 * worse; when false, the best mutant replaces it even if worse.
	 */
	public boolean addParent;
	
	/**
	 * Constructor. 
	 * @param size population size
	 * @param typef fitness type
	 * @param gen generator type
	 */
	public HillClimbing(int size, int typef, Generator gen) {
		this.size = size;
		this.typef = typef;
		this.gen = gen;
		addParent = false;
	}
	
	/**
	 * Set initial individual
	 * @param ind initial individual
	 */
	public void initIndividual(Individual ind) {
		best = ind;
	}
	
	/**
	 * It creates mutant individuals using {@code best} and {@code gen} fields.
	 * Set {@code best} field to the best fitness individuals
	 */
	public void evolutionStep() {
		// The previous population is discarded; each generation is bred only from the current
		// best.
		pop = new Population(best, size, gen, addParent);
		best = pop.getBestIndividual(typef);
	}
	
	/**
	 * Return the best fitness value in this generation
	 * @return fitness value
	 */
	public double getBestFitness() {
		// Negated so the reported value is zero or positive, with 0 the ideal.
		return -best.getFitness(typef);
	}
}
