/*
 * Holds one candidate layout: its vertices, the complete edge set built from them, and a cached
 * fitness tagged with the crossing measure used. Mutation and cloning rebuild the edges, because
 * each Edge fixes its endpoint order and line values when it is created. getFitness reuses f only
 * when the requested measure matches typef; otherwise calcFitness recomputes and stores both
 * values.
 */
package model;

import evolution.Individual;

import factory.EdgeFactory;

import generator.Generator;

import java.awt.Graphics;
import java.util.ArrayList;

//wierzcholki 
//wygenerowana tablica krawedzi
//obliczona funkcja dopasowania
public class Graph implements Individual {

  public static final int FITNESS_CROSSING_NONE      = -1;
  public static final int FITNESS_CROSSING_NUMBER    = 0;
  public static final int FITNESS_CROSSING_DISTANCE  = 1;
  public static final int FITNESS_CROSSING_MIXED     = 2;

  public ArrayList<Vertex> v;
  public ArrayList<Edge> e;
  public double f;
  public int typef;
  
  public Graph(int type) {
    v = new ArrayList<Vertex>();
    typef = type;
  }

  public Graph() {
    v = new ArrayList<Vertex>();
    typef = FITNESS_CROSSING_NONE;
  }

  /**
   * Adds one edge per unordered vertex pair, so 4 vertices give 6 edges.
   */
  public void generateFullGraphEdges() {
    e = new ArrayList<Edge>();
    for (int i = 0; i < v.size()-1; i++) {
      for (int j = i+1; j < v.size(); j++) {
        e.add(new Edge(v.get(i), v.get(j)));
      }
    }
  }

  /**
   * Requires e to be built. Each edge pair lowers fitness: NUMBER by 1 per crossing, DISTANCE by
   * the crossing distance, and MIXED by 1+dist when dist>0 (dist 0.5 costs 1.5). Other types leave
   * 0.
   */
  public double calcFitness(int typef) {
    double fitness = 0;
    for (int i = 0; i < e.size()-1; i++) {
      Edge e1 = e.get(i);
      for (int j = i+1; j < e.size(); j++) {
        Edge e2  = e.get(j);
        if (typef == FITNESS_CROSSING_NUMBER) {
          if (EdgeFactory.isEdgeCrossing(e1, e2)) {
            fitness -= 1;
          }
        } else if (typef == FITNESS_CROSSING_DISTANCE) {
          fitness -= EdgeFactory.getEdgeCrossingDistance(e1, e2); 
        } else if (typef == FITNESS_CROSSING_MIXED) {
          double dist = EdgeFactory.getEdgeCrossingDistance(e1, e2);
          if (dist > 0) fitness -= (1+dist);
        } 
      }
    }
    f = fitness;
    this.typef = typef;
    return fitness;
  }

  @Override
  public String toString() {
    return v.toString();
  }

  public void mutateCoordinates(Generator gen) {
		for (int i = 0; i < v.size(); i++) {
			Vertex vertex = v.get(i);
			vertex.mutateCoordinates(gen);
    }
    generateFullGraphEdges();
	}

  @Override
  public Object clone() {
    Graph clone = new Graph(typef); 
    clone.f = f;
    for (int i = 0; i < v.size(); i++) {
      Vertex vertex = v.get(i);
      clone.v.add((Vertex)vertex.clone());
    }
    // Rebuilt edges point at the cloned vertices, not at the originals.
    clone.generateFullGraphEdges();
    return clone;
  }

  public Individual mutateClone(Generator gen) {
    Graph clone = (Graph)clone();
    clone.mutateCoordinates(gen);
    // Resets the tag so the copied f is not reused for the mutated layout.
    clone.typef = FITNESS_CROSSING_NONE;
    return clone;
  }

  public double getFitness(int type) {
    if (type == typef) return f;
    else return calcFitness(type); 
  }

  public void draw(Graphics g) {
    for (Vertex vertex : v) {
      vertex.draw(g);
    }

    for (Edge edge : e) {
      edge.draw(g);
    }
  }

  public Vertex getMiddlePoint() {
		double Xsum = 0, Ysum = 0;
		for (Vertex vertex : v){
			Xsum += vertex.x;
			Ysum += vertex.y;
		}
		// With no vertices both sums divide by zero, which gives NaN coordinates.
		return new Vertex(Xsum/v.size(),Ysum/v.size());
  }

}
