/*
 * Runs a Swing window where the user sets up a hill-climbing search over a polygon graph and
 * watches it evolve. Run starts a worker thread that reads the settings, builds the starting graph
 * with GraphFactory and calls HillClimbing.evolutionStep once per generation. After each step it
 * may redraw the best graph and it updates the status labels. It stops when the reported fitness
 * reaches the target or when Stop sets the flag. Listeners on the event thread set change flags,
 * and the worker reads and clears them once per generation. When the loop ends, the edges of the
 * best graph are written to a text file.
 */
import evolution.HillClimbing;
import evolution.Individual;

import factory.GraphFactory;

import generator.GaussGenerator;
import generator.Generator;
import generator.StandardGenerator;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import model.Graph;

import util.Coordinates;

public class CrossingEdges implements Runnable {
	Graph currentGraph = null;
	Thread runner = null;
	/**
	 * Read before every generation by the worker and set by stop(), so Stop takes effect after the
	 * current evolution step finishes.
	 */
	volatile boolean stop = false;
	/**
	 * Each of these three flags is set by a listener and cleared by the worker once it has copied
	 * the new setting into the running search.
	 */
	boolean fitnessChanged = false;
	boolean targetChanged = false;
	boolean parentChanged = false;
	
	JLabel generationLabel;
	JLabel fitnessLabel;
	JPanel buttonPanel;
	JButton runButton;
	JButton stopButton;
	JTextField sizeEdit;
	JTextField edgeEdit;
	JTextField lambdaEdit;
	JTextField populationEdit;
	JComboBox fitnessType;
	JTextField fitnessEdit;
	JComboBox generatorType;
	JCheckBox parentCheck;
	JCheckBox drawCheck;
	CoordinateArea coordinateArea;
	
	/**
	 * Thread run method
	 */
	public void run() {
		    // Text that is not a number throws NumberFormatException here, ending the thread
		    // before any step; the controls stay as start() left them.
		    int nSize = new Integer(sizeEdit.getText());
		    double edgeLength = new Double(edgeEdit.getText());
		    double lambda = new Double(lambdaEdit.getText());
		    int populationSize = new Integer(populationEdit.getText());
			int fitnessType = this.fitnessType.getSelectedIndex();
			double finalFitness = new Double(fitnessEdit.getText());
			int generatorType = this.generatorType.getSelectedIndex();
			
			// The n vertices lie on a circle of radius (edgeLength/2)/sin(pi/n), so neighbouring
			// vertices are edgeLength apart; for n=5 and length 1 the radius is about 0.851.
			Individual graph = GraphFactory.generateNGraph(edgeLength, nSize);
			Generator gen = null;
			// Any combo index other than this constant selects StandardGenerator.
			if (generatorType == Generator.GENERATOR_GAUSS) {
				gen = new GaussGenerator(lambda);
			} else {
				gen = new StandardGenerator(lambda);
			}
			final HillClimbing hill = new HillClimbing(populationSize, fitnessType, gen);
			// With addParent, Population adds the parent before its mutants, and getBestIndividual
			// replaces only on a strictly greater fitness, so the parent survives ties and the
			// best never gets worse.
			hill.addParent = parentCheck.isSelected();
			
			hill.initIndividual(graph);
			// The counter i is only the generation number shown in the status bar.
			for (int i=0; !stop; i++) {
				if (fitnessChanged) {
					hill.typef = this.fitnessType.getSelectedIndex();
					fitnessChanged = false;
				}
				if (targetChanged) {
					// An empty field keeps the previous target instead of failing to parse.
					if (!fitnessEdit.getText().equals("")) {
						finalFitness = new Double(fitnessEdit.getText());
					}
					targetChanged = false;
				}
				if (parentChanged) {
					hill.addParent = parentCheck.isSelected();
					parentChanged = false;
				}
				hill.evolutionStep();
				
				if (drawCheck.isSelected()) {
					// Skipping this while "draw" is unchecked avoids a repaint per generation; the
					// final graph is still drawn after the loop.
					repaintGraph((Graph)hill.best);
				}
				updateStatus(i, hill.getBestFitness());
				// getBestFitness negates the individual's fitness, so smaller is better; with
				// target 1 the run ends once the reported value is 1 or less.
				if (hill.getBestFitness() <= finalFitness) {
					break;
				}
			}
			repaintGraph((Graph)hill.best);
			// If the target ended the loop, stop() resets the controls; if Stop was pressed, they
			// were already reset.
			if (!stop) {
				stop();
			}
			// Writes each edge as two lines of tab-separated x and y, replacing any earlier file
			// in the working directory.
			GraphFactory.writeGraph((Graph)hill.best, "crossing-edges-out.txt");
	}
	
	private void updateStatus(int i, double fitness) {
		String gen = "Generation: " + String.valueOf(i);
		String fit = "Fitness: " + String.valueOf(fitness);
		generationLabel.setText(gen);
		fitnessLabel.setText(fit);
    }
		
	/**
	 * Swaps the graph that CoordinateArea paints from and asks Swing to repaint it.
	 */
	public void repaintGraph(final Graph graph) {
		coordinateArea.currentGraph = graph;
		coordinateArea.invalidate();
		coordinateArea.repaint();
	}	
	
	public static void main(String[] args) {
    	// Builds the GUI on the event dispatch thread.
    	SwingUtilities.invokeLater(new Runnable() {
           public void run() {
               createAndShowGUI();
           }
       });
		
    }
		
    private static void createAndShowGUI() {
        JFrame.setDefaultLookAndFeelDecorated(true);

        JFrame frame = new JFrame("CrossingEdges");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        CrossingEdges controller = new CrossingEdges();
        controller.buildUI(frame.getContentPane());
        
        frame.pack();
        frame.setVisible(true);
    }
    
    private void buildUI(Container container) {
        container.setLayout(
            new BoxLayout(container, BoxLayout.PAGE_AXIS));

        //Top area - drawing area and control panel
        JPanel applicationPanel = new JPanel();
        applicationPanel.setLayout(new BorderLayout());

        coordinateArea = new CoordinateArea(this);
        applicationPanel.add(coordinateArea, BorderLayout.CENTER);
        
        JPanel rightPanel = new JPanel();
        rightPanel.setLayout(new BorderLayout());
        applicationPanel.add(rightPanel, BorderLayout.EAST);

        buttonPanel = new JPanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.PAGE_AXIS));
        
        runButton = new JButton("Run");
        runButton.setMinimumSize(new Dimension(300, 10));
        runButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent arg0) {
				start();
			}
		});

        stopButton = new JButton("Stop");
        stopButton.setEnabled(false);
        stopButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent arg0) {
				stop();
			}
		});
        
        sizeEdit = new JTextField();
        sizeEdit.setText("5");
        edgeEdit = new JTextField();
        edgeEdit.setText("1");
        lambdaEdit = new JTextField();
        lambdaEdit.setText("0.1");
        populationEdit = new JTextField();
        populationEdit.setText("20");
        fitnessType = new JComboBox(new String[]{"Number", "Distance", "Mixed"});
        // Only raises a flag; the worker reads the new index at its next generation.
        fitnessType.addItemListener(new ItemListener(){

			@Override
			public void itemStateChanged(ItemEvent e) {
				fitnessChanged = true;
			}});
        fitnessEdit = new JTextField();
        fitnessEdit.setText("1");
        // Every typed key marks the target as changed, and the worker parses the field again.
        fitnessEdit.addKeyListener(new KeyListener() {

			@Override
			public void keyPressed(KeyEvent arg0) {
			}

			@Override
			public void keyReleased(KeyEvent arg0) {}

			@Override
			public void keyTyped(KeyEvent arg0) {
				targetChanged = true;
			}});        
        generatorType = new JComboBox(new String[]{"Gauss", "Standard"});
        parentCheck = new JCheckBox("parent");
        parentCheck.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent arg0) {
				parentChanged = true;
			}});
        drawCheck = new JCheckBox("draw");
        drawCheck.setSelected(true);


        buttonPanel.add(new JLabel("n-size"));
        buttonPanel.add(sizeEdit);
        buttonPanel.add(new JLabel("edge"));
        buttonPanel.add(edgeEdit);
        buttonPanel.add(new JLabel("population"));
        buttonPanel.add(populationEdit);
        buttonPanel.add(new JLabel("lambda"));
        buttonPanel.add(lambdaEdit);
        buttonPanel.add(new JLabel("generator"));
        buttonPanel.add(generatorType);
        buttonPanel.add(new JLabel("fitness"));
        buttonPanel.add(fitnessType);
        buttonPanel.add(new JLabel("target"));
        buttonPanel.add(fitnessEdit);
        buttonPanel.add(parentCheck);
        buttonPanel.add(drawCheck);
        buttonPanel.add(new JLabel(" "));

        rightPanel.add(runButton, BorderLayout.CENTER);
        rightPanel.add(stopButton, BorderLayout.SOUTH);
        rightPanel.add(buttonPanel, BorderLayout.NORTH);

        container.add(applicationPanel);

        //bottom status panel
        JPanel statusPanel = new JPanel();
        statusPanel.setLayout(new BoxLayout(statusPanel, BoxLayout.LINE_AXIS));

        container.add(statusPanel);

        generationLabel = new JLabel("");
        statusPanel.add(generationLabel);
        statusPanel.add(new JLabel("              "));
        fitnessLabel = new JLabel("");
        statusPanel.add(fitnessLabel);
        coordinateArea.setAlignmentX(Component.LEFT_ALIGNMENT);
    }
    
    /**
     * Locks only the inputs that run() reads once at startup; fitness type, target and "parent"
     * stay editable because the loop reads them again. The flag is cleared before the thread
     * starts, so the new run does not exit at once.
     */
    public synchronized void start(){
		runButton.setEnabled(false);
		stopButton.setEnabled(true);
		sizeEdit.setEditable(false);
		edgeEdit.setEditable(false);
		lambdaEdit.setEditable(false);
		populationEdit.setEditable(false);
		generatorType.setEnabled(false);
		stop = false;
    	runner = new Thread(this);
    	runner.start();
    }
    
    /**
     * Only asks the worker to finish. It completes the current step, then repaints and writes the
     * file.
     */
    public synchronized void stop(){
		runButton.setEnabled(true);
		stopButton.setEnabled(false);
		sizeEdit.setEditable(true);
		edgeEdit.setEditable(true);
		lambdaEdit.setEditable(true);
		populationEdit.setEditable(true);
		generatorType.setEnabled(true);
    	stop = true;
    }    

	/**
	 * Drawing surface that paints whatever graph repaintGraph last gave it, or just the background
	 * while none has been given.
	 */
	public static class CoordinateArea extends JComponent {
    	private static final long serialVersionUID = 7798687418311124202L;
		Point point = null;
    	CrossingEdges controller;
    	Dimension preferredSize = new Dimension(500, 400);
    	Color gridColor;
    	Graph currentGraph = null;
    	
        public CoordinateArea(CrossingEdges controller) {
    		this.controller = controller;
            setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.GRAY));
            setBackground(Color.WHITE);
            setOpaque(true);
        }

        @Override
        public Dimension getPreferredSize() {
            return preferredSize;
        }

        @Override
        protected void paintComponent(Graphics g) {
            // The background is filled first so the previous graph is cleared before the new one
            // is drawn.
            if (isOpaque()) { //paint background
                g.setColor(getBackground());
                g.fillRect(0, 0, getWidth(), getHeight());
            }
            g.setColor(Color.RED);
            drawGraph(g);
         }
        
        private void drawGraph(Graphics g) {
			if (currentGraph != null) {
				// Gives the Graphics to Coordinates before the graph draws itself. GraphFactory
				// sets Coordinates.radius from the generated polygon.
				Coordinates.setGraphics(g);
				currentGraph.draw(g);
			}
		}
    }
}
