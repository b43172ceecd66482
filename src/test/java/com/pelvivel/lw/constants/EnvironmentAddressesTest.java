/*
 * Checks that the H5Constants getters and HeaderConstants.getHeaderEnvGroupPlatform follow the
 * environment set in EnvironmentConfig. For each of the four environments, the ten getter results
 * must equal, in order, the public static fields named in NAMES on the matching nested class, read
 * by reflection, and the platformId header must equal that environment's PLATFORM_ID.
 */
package com.pelvivel.lw.constants;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelvivel.lw.core.config.EnvironmentConfig;
import com.pelvivel.lw.core.config.EnvironmentConfig.Environment;

import org.junit.After;
import org.junit.Test;

public class EnvironmentAddressesTest {

    /**
     * Order matters: entry i must name the field that the i-th getter in getters returns.
     */
    private static final String[] NAMES = {"COMPLAINTS_GUIDE", "SHARE_URL", "USERAGREEMENT", "PRIVACYAGREEMENT",
            "HOME_MASTER_LADDER_LOGIN_POP", "HOME_MASTER_LADDER_UNLOGIN_POP", "MINE_MASTER_LADDER_SPORT_DETAILS",
            "MINE_CASH_TREASURE", "MINE_CASH_CHANGE", "MINE_GIFT"};

    /**
     * The environment is static, so it is reset after each test; otherwise later tests would start
     * in Uat, the last one set here.
     */
    @After
    public void backToProduction() {
        EnvironmentConfig.setEnvironment(Environment.Product);
    }

    private static String[] constants(Class<?> holder) throws Exception {
        String[] values = new String[NAMES.length];
        for (int i = 0; i < NAMES.length; i++) {
            // getField finds only public fields and get(null) needs them to be static; a missing
            // name throws NoSuchFieldException and fails the test.
            values[i] = (String) holder.getField(NAMES[i]).get(null);
        }
        return values;
    }

    private static String[] getters() {
        return new String[]{H5Constants.getComplaint(), H5Constants.getShareUrl(), H5Constants.getUserAgreement(),
                H5Constants.getPrivacyPolicy(), H5Constants.getHomeMasterLadderLoginPop(),
                H5Constants.getHomeMasterLadderUnLoginPop(), H5Constants.getMasterLadderDetails(),
                H5Constants.getTreasure(), H5Constants.getMychange(), H5Constants.getGift()};
    }

    @Test
    public void addressesAndHeaderFollowEnvironment() throws Exception {
        assertEquals(Environment.Product, EnvironmentConfig.getEnvironment());
        assertArrayEquals(constants(H5Constants.H5_PRODUCT.class), getters());
        assertEquals(HeaderConstants.HEADER_PARAM_PRODUCT.PLATFORM_ID, HeaderConstants.getHeaderEnvGroupPlatform("platformId"));

        EnvironmentConfig.setEnvironment(Environment.Test);
        assertArrayEquals(constants(H5Constants.H5_TEST.class), getters());
        assertEquals(HeaderConstants.HEADER_PARAM_TEST.PLATFORM_ID, HeaderConstants.getHeaderEnvGroupPlatform("platformId"));

        EnvironmentConfig.setEnvironment(Environment.Dev);
        assertArrayEquals(constants(H5Constants.H5_DEV.class), getters());
        assertEquals(HeaderConstants.HEADER_PARAM_DEV.PLATFORM_ID, HeaderConstants.getHeaderEnvGroupPlatform("platformId"));

        EnvironmentConfig.setEnvironment(Environment.Uat);
        assertArrayEquals(constants(H5Constants.H5_UAT.class), getters());
        assertEquals(HeaderConstants.HEADER_PARAM_UAT.PLATFORM_ID, HeaderConstants.getHeaderEnvGroupPlatform("platformId"));
        // The token key is expected to give null rather than any environment's value.
        assertNull(HeaderConstants.getHeaderEnvGroupPlatform("token"));
    }
}
