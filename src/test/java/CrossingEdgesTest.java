/*
 * Drives the CrossingEdges Swing controller without a window. Before each test the output file is
 * removed, and the private buildUI is invoked by reflection on a bare JPanel. Tests then click its
 * buttons, edit its text fields and wait on its runner thread. Each test checks how the thread
 * ended, which controls are usable again and the graph file written to crossing-edges-out.txt.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import factory.GraphFactory;

import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

import javax.swing.JPanel;

import org.junit.Before;
import org.junit.Test;

public class CrossingEdgesTest {
	private static final File OUT = new File("crossing-edges-out.txt");
	private CrossingEdges controller;

	@Before
	public void buildUI() throws Exception {
		// Deleting first means the file checks below can only see output written by the current
		// test.
		OUT.delete();
		controller = new CrossingEdges();
		Method buildUI = CrossingEdges.class.getDeclaredMethod("buildUI", Container.class);
		buildUI.setAccessible(true);
		buildUI.invoke(controller, new JPanel());
	}

	private void startLongRun() throws Exception {
		controller.runButton.doClick();
		// The 200 ms pause gives the runner time to start. Callers set the target to 0 beforehand,
		// and the runner is expected to still be working.
		Thread.sleep(200);
		assertTrue(controller.runner.isAlive());
	}

	private void runThenStop() throws Exception {
		startLongRun();
		controller.stopButton.doClick();
		// Waits at most ten seconds for the runner to react to the stop before checking that it
		// has ended.
		controller.runner.join(10000);
		assertFalse(controller.runner.isAlive());
	}

	@Test
	public void runEndsAtTarget() throws Exception {
		controller.runButton.doClick();
		// With default settings the run is expected to end on its own within two minutes, leaving
		// the run button enabled and a reported fitness of at most 1.
		controller.runner.join(120000);
		assertFalse(controller.runner.isAlive());
		assertTrue(controller.runButton.isEnabled());
		String fitness = controller.fitnessLabel.getText().replace("Fitness: ", "");
		assertTrue(Double.parseDouble(fitness) <= 1);
		assertEquals(2 * 10, Files.readAllLines(OUT.toPath()).size());
	}

	@Test
	public void stopEndsRun() throws Exception {
		controller.fitnessEdit.setText("0");
		runThenStop();
		assertTrue(controller.sizeEdit.isEditable());
		assertTrue(controller.generatorType.isEnabled());
		assertTrue(OUT.exists());
	}

	@Test
	public void typedTargetEndsRun() throws Exception {
		controller.fitnessEdit.setText("0");
		startLongRun();
		// The new target of 10 reaches the controller by feeding a synthetic KEY_TYPED event to
		// each of the field's key listeners, as a user typing would.
		controller.fitnessEdit.setText("10");
		for (KeyListener listener : controller.fitnessEdit.getKeyListeners()) {
			listener.keyTyped(new KeyEvent(controller.fitnessEdit, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '0'));
		}
		controller.runner.join(10000);
		assertFalse(controller.runner.isAlive());
	}

	@Test
	public void parentKeepsLayoutInEveryRun() throws Exception {
		controller.parentCheck.doClick();
		controller.populationEdit.setText("1");
		controller.fitnessEdit.setText("0");
		runThenStop();
		runThenStop();
		// The expected file is a complete graph on a regular pentagon with side 1, written by the
		// same GraphFactory routine. After two stopped runs with a population of 1, the written
		// layout must still equal it.
		File expected = File.createTempFile("pentagon", ".txt");
		expected.deleteOnExit();
		GraphFactory.writeGraph(GraphFactory.generateNGraph(1, 5), expected.getPath());
		assertEquals(Files.readAllLines(expected.toPath()), Files.readAllLines(OUT.toPath()));
	}
}
