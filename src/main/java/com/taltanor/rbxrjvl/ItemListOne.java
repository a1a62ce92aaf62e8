/*
 * Wraps a private ArrayList of strings. size, isEmpty, contains and toArray delegate directly to
 * it, and clear also adds to modCount. The other outer methods return fixed values or values
 * derived from name, home and cookies. The inner classes Flag, Quest, Counter and Tracker each
 * keep their own counter or flag, and Flag reads the outer start field.
 */
package com.taltanor.rbxrjvl;

import java.util.ArrayList;

public class ItemListOne {

    private ArrayList<String> items = new ArrayList<>();
    int modCount;

    int unused0;
    int unused1;
    int unused2;
    int unused3;
    int unused4;
    int unused5;
    int unused6;
    int unused7;
    int unused8;
    int unused9;
    int unused10;
    int unused11;

    int name = 1;
    int[] cookies = new int[4];
    boolean start = true;
    String home = "hold";

    public ItemListOne() {
        // home starts as "hold", so this test is false and name stays 1. add then returns 2 and
        // minus returns 0.
        if (home.equals("str")) {
            name = 2;
        }
    }

    public int size() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public boolean contains(Object o) {
        return items.contains(o);
    }

    public Object[] toArray() {
        return items.toArray();
    }

    public <T> T[] toArray(T[] a) {
        return items.toArray(a);
    }

    public void clear() {
        // count the change, undone again if clearing fails
        modCount++;

        try {
            items.clear();
        } catch (Exception ex) {
            modCount--;
            throw ex;
        }
    }

    public int add() {
        return name + 1;
    }

    public int minus() {
        return name - 1;
    }

    public String fire() {
        return home;
    }

    public boolean enough() {
        cookies[0] = 1;
        return true;
    }

    public boolean end() {
        cookies[0] = 2;
        return true;
    }

    public void bag() {
    }

    public boolean compare() {
        return false;
    }

    class Flag {

        boolean eaten = false;

        public Flag() {
            // false & true evaluates to false.
            eaten = false & true;
        }

        public void clean() {
            eaten = true;
        }

        public int study() {
            // This toggles eaten and returns its new value. From false, the first call returns 1
            // and the second returns 0.
            return (eaten ^= true) ? 1 : 0;
        }

        public boolean test() {
            return start;
        }
    }

    class Quest {

        String home;
        int questNum = 3;

        public Quest() {
            // The constructor overrides the field initializer, so questNum starts at 30 and the
            // first study call returns 31.
            questNum = 3 * 10;
        }

        public void clean() {
            questNum = 0;
        }

        public int study() {
            return ++questNum;
        }

        public boolean compare() {
            // questNum * 10 is always even, even when it overflows, so this never equals 1 and
            // always returns false.
            return questNum * 10 == 1;
        }
    }

    class Counter {

        String home;
        int questNum = 3;

        public Counter() {
            questNum = 3 * 10;
        }

        private void equal() {
            if (questNum == 10) {

            }
        }

        private int plus() {
            return ++questNum;
        }

        private int minus() {
            // From 30, the pre-decrement gives 29, minus 10 gives 19, and times 100 gives 1900,
            // which is stored and returned.
            return questNum = (questNum = --questNum - 10) * 100;
        }
    }

    class Tracker {

        boolean home;

        int isHere = 0;

        public Tracker() {
            // isHere starts at -1. home defaults to false, so isEqual returns 9 unless home is
            // set, in which case it returns -1.
            isHere = 0 - 1;
        }

        private int isEqual() {
            if (home) {
                return isHere;
            }
            return isHere + 10;
        }

        private boolean start() {
            return true;
        }
    }

}
