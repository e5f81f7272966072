// Stand-in for the device (the phone's side) that runs the app under Robolectric: the start program.
// Boots Robolectric (native graphics) through JUnit on the class Host, then reads commands, one a line,
// from the file args[0] or standard input, and prints what each did.
package device;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

public class Run {
	public static void main(String[] args) throws Exception {
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		System.setProperty("device.commands", args.length > 0 ? args[0] : "-");
		// The server prints its log lines itself; the device prints them once, after each command.
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8) {
			@Override public void println(String s) {
				if (StackWalker.getInstance().walk(f -> f.noneMatch(x -> x.getClassName().equals("server.ShopServer")))) super.println(s);
			}
		});
		Result r = new JUnitCore().run(Host.class);
		r.getFailures().forEach(f -> System.err.println(f.getTrace()));
		System.exit(r.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Host {
		@Test
		public void run() throws Exception {
			String f = System.getProperty("device.commands", "-");
			Phone p = Phone.boot();
			System.out.print(p.bootText());
			try (BufferedReader in = new BufferedReader(new InputStreamReader(f.equals("-") ? System.in : new FileInputStream(f), StandardCharsets.UTF_8))) {
				for (String line; (line = in.readLine()) != null; ) {
					if (line.isBlank() || line.trim().startsWith("#")) continue;
					System.out.println("> " + line.trim());
					System.out.print(p.run(line));
					if (line.trim().equals("quit") || p.closed) break;
				}
			}
		}
	}
}
