/*
 * Copies an Order into a new OrderView whose fields have other types (StringBuilder to String, int
 * to long), printing the result. It then groups three words by their first letter, so apple and
 * avocado share one list.
 */
import cn.lantenor.core.bean.BeanTools;
import cn.lantenor.core.collection.CollectionTools;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class Example {
    public static class Order {
        StringBuilder name = new StringBuilder("tea");
        int amount = 300;
    }

    public static class OrderView {
        String name;
        long amount;
    }

    public static void main(String[] args) {
        OrderView view = BeanTools.copyProperties(new Order(), OrderView.class);
        System.out.println("copied: " + view.name + ", " + view.amount);
        List<String> words = Arrays.asList("apple", "banana", "avocado");
        Map<Character, List<String>> groups = CollectionTools.groupingBy(words, word -> word.charAt(0));
        System.out.println("grouped: " + groups);
    }
}
