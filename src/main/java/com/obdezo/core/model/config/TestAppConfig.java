/*
 * Subclass of AppConfig that adds nothing, so it behaves exactly like its parent.
 */
package com.obdezo.core.model.config;

public class TestAppConfig extends AppConfig {

}
