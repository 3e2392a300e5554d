package com;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.rms.RecordStore;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

/**
 * Runs the MIDlet in headless MicroEmulator, in this JVM, and drives its canvas with key codes
 * through the emulator's event thread, as the keypad does.
 */
final class Phone {
	/**
	 * Navigation and soft key codes. Digits and letters are sent as their character codes.
	 */
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT_LEFT = -6, SOFT_RIGHT = -7;

	/**
	 * Multi-tap letters for keys 0 to 9. A letter needs its index + 1 presses, e.g. 'c' is three
	 * presses of 2.
	 */
	private static final String[] KEYS = { " 0", ".,?\"1-()@/:*+=", "abcABC2", "defDEF3", "ghiGHI4", "jklJKL5",
			"mnoMNO6", "pqrsPQRS7", "tuvTUV8", "wxyzWXYZ9" };

	/** When set before the first start, the MIDlet gets it as its TEC-Sync-URL attribute. */
	static String syncUrl;

	private Phone() {
	}

	/** Starts the emulator once, then gives the MIDlet a new canvas over empty record stores. */
	static TrackEveryCoinCanvas fresh() throws Exception {
		// The MIDlet sets this once it runs. Until then no emulator has been started in this JVM.
		if (TECMidlet.midlet == null) {
			java.io.File jad = java.io.File.createTempFile("tec", ".jad");
			jad.deleteOnExit();
			// The jad names the MIDlet and adds the sync URL attribute only when syncUrl is set.
			java.nio.file.Files.write(jad.toPath(), ("MIDlet-Name: TrackEveryCoin\n"
					+ (syncUrl == null ? "" : "TEC-Sync-URL: " + syncUrl + "\n")).getBytes());
			Thread emulator = new Thread(() -> org.microemu.app.Headless.main(new String[] { "--usesystemclassloader",
					"--rms", "memory", "--resizableDevice", "240", "320", "--propertiesjad", jad.getPath(),
					"com.TECMidlet" }));
			// A daemon thread, so a still-running emulator does not keep the JVM from exiting.
			emulator.setDaemon(true);
			emulator.start();
			// Waits up to 300 x 50 ms = 15 s. If the MIDlet never appears, the paint below fails
			// on the missing display.
			for (int i = 0; i < 300 && (TECMidlet.midlet == null || TECMidlet.display == null); i++) {
				Thread.sleep(50);
			}
			paint();
		} else {
			// Later calls reuse the emulator, wiping the stores and swapping in a new canvas on
			// the event thread.
			onEventThread(() -> {
				try {
					String[] stores = RecordStore.listRecordStores();
					for (int i = 0; stores != null && i < stores.length; i++) {
						// The program leaves some stores open; one close shuts a store for all.
						RecordStore.openRecordStore(stores[i], false).closeRecordStore();
						RecordStore.deleteRecordStore(stores[i]);
					}
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
				TECMidlet.midlet.maincanvas = new TrackEveryCoinCanvas(null, 0, 0, 0, 0);
				TECMidlet.display.setCurrent(TECMidlet.midlet.maincanvas);
			});
		}
		return canvas();
	}

	static TrackEveryCoinCanvas canvas() {
		return TECMidlet.midlet.maincanvas;
	}

	/** Presses and releases each key, then waits for the canvas to handle it and paint. */
	static void press(int... keys) throws Exception {
		for (int key : keys) {
			DisplayAccess display = MIDletBridge.getMIDletAccess(TECMidlet.midlet).getDisplayAccess();
			display.keyPressed(key);
			display.keyReleased(key);
			paint();
		}
	}

	/** Types text with multi-tap, waiting out the key delay between two letters on one key. */
	static void type(String text) throws Exception {
		int last = -1;
		for (char c : text.toCharArray()) {
			int key = 0;
			// A character on no key runs the index past the array and throws.
			while (KEYS[key].indexOf(c) < 0) {
				key++;
			}
			// Without the pause, two letters on one key would merge into one multi-tap cycle.
			if (key == last) {
				pause();
			}
			for (int i = 0; i <= KEYS[key].indexOf(c); i++) {
				// '0' + key is the digit key's character code, as the keypad sends it.
				press('0' + key);
			}
			last = key;
		}
		// The final pause commits the last letter before any other key.
		pause();
	}

	/** Enters a number in a numeric field, one press a digit. */
	static void digits(String number) throws Exception {
		for (int i = 0; i < number.length(); i++) {
			// Repeated digits need the same pause, or 55 would cycle one key instead of entering
			// two digits.
			if (i > 0 && number.charAt(i) == number.charAt(i - 1)) {
				pause();
			}
			press(number.charAt(i));
		}
		pause();
	}

	private static void pause() throws Exception {
		// Waits 100 ms past maxKeyDelay, then runs checkTimestamps on the event thread, so the
		// delay takes effect without another key.
		Thread.sleep(canvas().maxKeyDelay + 100);
		onEventThread(() -> canvas().checkTimestamps());
	}

	/** Fills the focused text-box field: a key opens the TextBox, then its OK is chosen. */
	static void enter(String text) throws Exception {
		// '1' only opens the text box, since setString replaces its content.
		press('1');
		settle();
		TextBox box = (TextBox) TECMidlet.display.getCurrent();
		onEventThread(() -> {
			try {
				box.setString(text);
				// The listener and command UI sit in private Displayable fields. Reflection fires
				// the first command as OK would.
				Field listener = Displayable.class.getDeclaredField("listener");
				Field ui = Displayable.class.getDeclaredField("ui");
				listener.setAccessible(true);
				ui.setAccessible(true);
				Command ok = ((org.microemu.device.ui.CommandUI) ((org.microemu.device.ui.DisplayableUI) ui.get(box))
						.getCommandsUI().firstElement()).getCommand();
				((CommandListener) listener.get(box)).commandAction(ok, box);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		settle();
		paint();
	}

	/** Lets the show and hide events that a change of screen posts, one after another, run. */
	private static void settle() throws Exception {
		for (int i = 0; i < 4; i++) {
			onEventThread(() -> {
			});
		}
	}

	/** Reads a canvas field, private ones included. */
	@SuppressWarnings("unchecked")
	static <T> T get(String field) throws Exception {
		Field f = TrackEveryCoinCanvas.class.getDeclaredField(field);
		f.setAccessible(true);
		return (T) f.get(canvas());
	}

	/** The strings the last paint drew, in drawing order. */
	static final List<String> shown = new ArrayList<String>();

	/** Paints the canvas once on the event thread, after the events queued so far. */
	static void paint() throws Exception {
		onEventThread(() -> {
			// 240x320 matches the device size given at start.
			java.awt.Graphics2D awt = new java.awt.image.BufferedImage(240, 320,
					java.awt.image.BufferedImage.TYPE_INT_RGB).createGraphics();
			awt.setClip(0, 0, 240, 320);
			shown.clear();
			canvas().paint(new org.microemu.device.j2se.J2SEDisplayGraphics(awt, null) {
				public void drawString(String str, int x, int y, int anchor) {
					// Every drawString is recorded, which is what the tests read as shown.
					shown.add(str);
					super.drawString(str, x, y, anchor);
				}
			});
		});
	}

	/** Runs a task on the emulator's event thread and waits for it; its failure fails the test. */
	static void onEventThread(Runnable task) throws Exception {
		// The array carries the failure from the lambda back to the waiting thread.
		Throwable[] failure = new Throwable[1];
		CountDownLatch done = new CountDownLatch(1);
		TECMidlet.display.callSerially(() -> {
			try {
				task.run();
			} catch (Throwable t) {
				failure[0] = t;
			} finally {
				done.countDown();
			}
		});
		// The 20 s limit turns a blocked event thread into a failure instead of a hang.
		if (!done.await(20, TimeUnit.SECONDS)) {
			throw new AssertionError("event thread stuck");
		}
		if (failure[0] != null) {
			throw new AssertionError("failed on the event thread: " + failure[0], failure[0]);
		}
	}

	/**
	 * The records of a store, in record id order, or an empty array when it does not exist. Read on
	 * the event thread, since the program opens and closes the same stores while it paints.
	 */
	static String[] records(String store) throws Exception {
		List<String> out = new ArrayList<String>();
		onEventThread(() -> {
			try {
				String[] names = RecordStore.listRecordStores();
				// listRecordStores returns null when no store exists.
				if (names == null || !Arrays.asList(names).contains(store)) {
					return;
				}
				RecordStore rs = RecordStore.openRecordStore(store, false);
				// Enumeration order without a comparator is not defined, so a TreeMap orders by
				// record id.
				java.util.TreeMap<Integer, String> byId = new java.util.TreeMap<Integer, String>();
				javax.microedition.rms.RecordEnumeration all = rs.enumerateRecords(null, null, false);
				while (all.hasNextElement()) {
					int id = all.nextRecordId();
					byId.put(id, new String(rs.getRecord(id)));
				}
				rs.closeRecordStore();
				out.addAll(byId.values());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		return out.toArray(new String[0]);
	}
}
