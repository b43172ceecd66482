package com.pelvivel.lw.core.config;

/**
 * The environment the app talks to; production unless set otherwise.
 */
public class EnvironmentConfig {

    public enum Environment {
        Test, Dev, Uat, Product
    }

    private static Environment environment = Environment.Product;

    public static Environment getEnvironment() {
        return environment;
    }

    public static void setEnvironment(Environment environment) {
        EnvironmentConfig.environment = environment;
    }
}
