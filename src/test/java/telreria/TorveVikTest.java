/*
 * Checks that attacks and target changes within one faction are cancelled, slayer with slayer and
 * demon with demon. A slayer against a demon, the two kaigaku ids, two cows, and a slayer against
 * an MCA villager with mca not loaded are left alone. So are damage with no attacker and dropping
 * a target.
 */
package telreria;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TorveVikTest extends ModTest {
    static final String TANJIRO = "kimetsunoyaiba:tanjiro";

    @BeforeAll
    static void start() throws Exception {
        load();
    }

    @Test
    void sameFactionIsCancelled() {
        assertTrue(attack(TANJIRO, "kimetsunoyaiba:nezuko"));
        assertTrue(target(TANJIRO, "kimetsunoyaiba:nezuko"));
        assertTrue(attack("kimetsunoyaiba:demon_1", "kimetsunoyaiba:akaza"));
        assertTrue(target("kimetsunoyaiba:demon_1", "kimetsunoyaiba:akaza"));
    }

    @Test
    void otherPairsAreLeftAlone() {
        for (String[] pair : new String[][] {{TANJIRO, "kimetsunoyaiba:demon_1"}, {"kimetsunoyaiba:kaigaku_human", "kimetsunoyaiba:kaigaku"},
                {"minecraft:cow", "minecraft:cow"}, {TANJIRO, "mca:male_villager"}}) {
            assertFalse(attack(pair[0], pair[1]), pair[0] + " -> " + pair[1]);
            assertFalse(target(pair[0], pair[1]), pair[0] + " -> " + pair[1]);
        }
        assertFalse(attack(null, TANJIRO));
        assertFalse(target(TANJIRO, null));
    }
}
