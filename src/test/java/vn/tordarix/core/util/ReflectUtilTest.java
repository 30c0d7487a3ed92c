/*
 * Checks that ReflectUtil.merge copies the source's non-null property values into a destination
 * Bean and keeps the destination's value where the source holds null. It also checks that merging
 * from an unrelated type changes nothing.
 */
package vn.tordarix.core.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ReflectUtilTest {
    /**
     * Public accessors give merge the readable and writable properties name and age.
     */
    public static class Bean {
        private String name;
        private Integer age;

        public Bean(String name, Integer age) {
            this.name = name;
            this.age = age;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getAge() {
            return age;
        }

        public void setAge(Integer age) {
            this.age = age;
        }
    }

    @Test
    void mergeCopiesNonNullValues() {
        Bean dst = new Bean("old", 1);
        ReflectUtil.merge(dst, new Bean("new", null));
        assertEquals("new", dst.getName());
        assertEquals(1, dst.getAge());

        // A String has no name or age property, so the destination is expected to stay unchanged
        // and no exception to be thrown.
        ReflectUtil.merge(dst, "unrelated");
        assertEquals("new", dst.getName());
        assertEquals(1, dst.getAge());
    }
}
