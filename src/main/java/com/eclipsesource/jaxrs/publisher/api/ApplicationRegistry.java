/*
 * Supplies a list of ApplicationDTO feature and provider holders.
 */
package com.eclipsesource.jaxrs.publisher.api;

import java.util.List;

public interface ApplicationRegistry {

	List<ApplicationDTO> getAllApplications();
}
