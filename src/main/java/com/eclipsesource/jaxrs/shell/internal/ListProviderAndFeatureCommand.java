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

		// Only an empty application list triggers this; applications without providers print
		// nothing.
		if (applicationDTOList.isEmpty()) {
			System.out.println("No providers found");
		} else {
			applicationDTOList.stream().map(a -> {
				Set<Object> features = a.getFeatures();
				Set<Object> providers = a.getProviders();
				// A per-application HashSet prints an object that is both feature and provider
				// once, but repeats across applications still print, in no fixed order.
				Set<Object> combined = new HashSet<>();
				combined.addAll(features);
				combined.addAll(providers);
				return combined;
			}).flatMap(s -> s.stream()).forEach(s -> {
				System.out.println(s);
			});
		}
		return null;
	}
}
