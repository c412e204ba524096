/*
 * Runs a supervision loop. run starts each module from createModules on its own thread, then calls
 * control once per control period until control throws. Subclasses read module reports in control
 * and pass them to checkStatus, which turns a dead critical module into an exception; that
 * exception ends the loop and calls stopModules.
 */
package controller;

import dto.OutputDTO;

import exception.FakeException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import module.IndependentModule;

import util.FrequencyOptions;
import util.VisibilityOptions;

public abstract class Controller implements Runnable {
	/**
	 * Maps each deployed module to the thread running it; deployModules builds it anew.
	 */
	protected Map<IndependentModule<?, ?>, Thread> threads;

	@Override
	public void run() {
		deployModules(createModules());

		try {
			while (true) {
				control();
				// An interrupt during the sleep is swallowed, so it never stops the loop; only an
				// exception from control does.
				try {
					Thread.sleep(FrequencyOptions.ControlPeriod);
				} catch (InterruptedException e) {
					// ignore
				}
			}
		} catch (Exception e) {
			// FakeException marks a critical module that ended without an error, so no stack trace
			// is printed for it.
			if (! (e instanceof FakeException))
				e.printStackTrace();
			stopModules();
		}
	}

	protected abstract List<IndependentModule<?, ?>> createModules();

	protected abstract void control() throws Exception;

	protected void deployModules(List<IndependentModule<?, ?>> modules) {
		threads = new HashMap<IndependentModule<?, ?>, Thread>();
		for (IndependentModule<?, ?> module : modules) {
			Thread t = new Thread(module);
			threads.put(module, t);
			t.start();
		}
	}

	protected void checkStatus(OutputDTO output, boolean critical)
			throws Exception {
		if (output.dead) {
			if (critical) {
				if (output.exception != null)
					throw output.exception;
				else {
					if (VisibilityOptions.verbose || VisibilityOptions.debug)
						System.out
								.println("Critical module has terminated successfully. Program will close.");
					throw new FakeException();
				}
			} else {
				if (output.exception != null) {
					if (VisibilityOptions.verbose || VisibilityOptions.debug)
						System.err
								.println("Non-critical module has crashed due to an "
										+ output.exception.getClass().getName()
										+ ".");
				} else {
					if (VisibilityOptions.verbose || VisibilityOptions.debug)
						System.out.println("Module has terminated successfully.");
				}
			}
		}
	}

	protected abstract void stopModules();
}
