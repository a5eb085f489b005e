/*
 * Tests the provider-listing shell command by injecting a lambda registry through reflection and
 * capturing what execute prints to System.out.
 */
package com.eclipsesource.jaxrs.shell.internal;

import static java.util.Arrays.asList;
import static java.util.Collections.*;
import static org.junit.Assert.assertEquals;

import com.eclipsesource.jaxrs.publisher.api.ApplicationDTO;
import com.eclipsesource.jaxrs.publisher.api.ApplicationRegistry;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;

import org.junit.Test;

public class ListProviderAndFeatureCommandTest {

	private String run(ApplicationDTO... applications) throws Exception {
		ListProviderAndFeatureCommand command = new ListProviderAndFeatureCommand();
		// Reflection writes the private applicationRegistry field by name, so renaming that field
		// breaks this helper.
		Field field = command.getClass().getDeclaredField("applicationRegistry");
		field.setAccessible(true);
		field.set(command, (ApplicationRegistry) () -> asList(applications));
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes));
		command.execute();
		System.setOut(out);
		return bytes.toString();
	}

	@Test
	public void printsEachOnce() throws Exception {
		// With only empty sets, the header is followed by a fallback line.
		assertEquals("List all providers\nNo providers found\n", run(new ApplicationDTO(emptySet(), emptySet())));
		// Provider a appears in two applications but is printed once, and features are not
		// printed, so the output is the header, a, then b.
		assertEquals("List all providers\na\nb\n",
				run(new ApplicationDTO(singleton("a"), singleton("a")), new ApplicationDTO(singleton("a"), singleton("b"))));
	}
}
