/*
 * Karaf shell command that prints each feature and provider object of every application in the
 * injected ApplicationRegistry, printing equal objects only once, or a notice when there are none.
 */
package com.eclipsesource.jaxrs.shell.internal;

import com.eclipsesource.jaxrs.publisher.api.ApplicationDTO;
import com.eclipsesource.jaxrs.publisher.api.ApplicationRegistry;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.karaf.shell.api.action.Action;
import org.apache.karaf.shell.api.action.Command;
import org.apache.karaf.shell.api.action.lifecycle.Reference;
import org.apache.karaf.shell.api.action.lifecycle.Service;

@Command(scope = "rest", name = "list-providers", description = "List all providers and features")
@Service
public class ListProviderAndFeatureCommand implements Action {

	@Reference
	private ApplicationRegistry applicationRegistry;

	@Override
	public Object execute() throws Exception {
		System.out.println("List all providers");
		List<ApplicationDTO> applicationDTOList = applicationRegistry.getAllApplications();

		// allMatch is true for an empty list, so having no applications also prints "No providers
		// found".
		if (applicationDTOList.stream().allMatch(a -> a.getFeatures().isEmpty() && a.getProviders().isEmpty())) {
			System.out.println("No providers found");
		} else {
			Set<Object> printed = new HashSet<>();
			applicationDTOList.stream().map(a -> {
				Set<Object> features = a.getFeatures();
				Set<Object> providers = a.getProviders();
				// A per-application HashSet prints an object that is both feature and provider
				// once, and printed drops repeats across applications.
				Set<Object> combined = new HashSet<>();
				combined.addAll(features);
				combined.addAll(providers);
				// printed.add returns false for an object already seen, so removeIf drops it; this
				// relies on the stream running sequentially.
				combined.removeIf(o -> !printed.add(o));
				return combined;
			}).flatMap(s -> s.stream()).forEach(s -> {
				System.out.println(s);
			});
		}
		// Output goes straight to standard out, so no result value is returned.
		return null;
	}
}
