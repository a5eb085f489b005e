/*
 * Holds a feature set and a provider set as passed in; each getter returns that same set
 * reference.
 */
package com.eclipsesource.jaxrs.publisher.api;

import java.util.Set;

public class ApplicationDTO {

	private Set<Object> features;
	private Set<Object> providers;

	public ApplicationDTO(Set<Object> features, Set<Object> providers) {
		this.features = features;
		this.providers = providers;
	}

	public Set<Object> getFeatures() {
		return features;
	}

	public Set<Object> getProviders() {
		return providers;
	}
}
