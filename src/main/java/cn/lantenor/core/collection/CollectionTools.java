/*
 * Static helpers that build maps, groups and lists from collections, mostly treating null or empty
 * input as empty and skipping null elements. Both public toMap variants feed the private toMap and
 * differ only in how duplicate keys resolve. dataMatching joins two collections through that map.
 * changeType copies elements into a new class through BeanTools.
 */
package cn.lantenor.core.collection;

import cn.lantenor.core.bean.BeanTools;
import cn.lantenor.core.util.ObjectTools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.ObjIntConsumer;

public class CollectionTools {

	/**
	 * Protected so the class can be extended, as CollectionUtils does.
	 */
	protected CollectionTools() {}

	public static boolean isEmpty(Collection<?> collection) {
		return collection == null || collection.isEmpty();
	}

	public static boolean isNotEmpty(Collection<?> collection) {
		return !isEmpty(collection);
	}

	/**
	 * The function stores into the map itself and its return is ignored; null elements never reach
	 * it.
	 */
	private static <T, K, V> Map<K, V> toMap(Collection<T> collection, BiFunction<Map<K, V>, T, V> biFunction) {
		if(isEmpty(collection) || biFunction == null){
			return new HashMap<>(0);
		}
		Map<K, V> map = new HashMap<>(collection.size());
		for (T t : collection) {
			if (t != null) {
				biFunction.apply(map, t);
			}
		}
		return map;
	}

	public static <T, K, V> Map<K, V> toMap(Collection<T> collection, Function<T, K> keyFun, Function<T, V> valueFun) {
		if (ObjectTools.hasNull(keyFun, valueFun)) {
			return new HashMap<>(0);
		}
		// computeIfAbsent keeps the first value per key: items a1 then a2, both keyed 'a', give
		// a->a1; a null value stores nothing, so a later duplicate can still fill the key.
		return toMap(collection, (map, item) -> map.computeIfAbsent(keyFun.apply(item), k -> valueFun.apply(item)));
	}

	public static <T, K, V> Map<K, V> toMapCover(Collection<T> collection, Function<T, K> keyFun, Function<T, V> valueFun) {
		if (ObjectTools.hasNull(keyFun, valueFun)) {
			return new HashMap<>(0);
		}
		// put keeps the last value per key, so a1 then a2 keyed 'a' give a->a2.
		return toMap(collection, (map, item) -> map.put(keyFun.apply(item), valueFun.apply(item)));
	}

	public static <T, V, K, R> void dataMatching(Collection<T> target, Collection<V> value,
												 Function<T, K> targetKeyFun, Function<V, K> valueKeyFun,
												 BiConsumer<T, R> targetSet,Function<V, R> valueGet) {
		dataMatching(target, value, targetKeyFun, valueKeyFun, (t, v) -> {targetSet.accept(t, valueGet.apply(v));});
	}

	public static <T, V, K> void dataMatching(Collection<T> target, Collection<V> value,
											  Function<T, K> targetKeyFun, Function<V, K> valueKeyFun,
											  BiConsumer<T, V> disposeFun) {
		// Values are indexed first-wins by key; target must be non-null, and its null elements are
		// skipped. A target whose key finds no value, or only a null one, is left alone.
		Map<K, V> map = toMap(value, valueKeyFun, Function.identity());
		for (T t : target) {
			if(t == null){
				continue;
			}
			V v = map.get(targetKeyFun.apply(t));
			if(v != null){
				disposeFun.accept(t, v);
			}
		}
	}

	public static <T> void forEach(Iterable<T> iterable, ObjIntConsumer<T> objIntConsumer){
		if(iterable != null){
			int index = 0;
			for (T t : iterable) {
				// Indexes count from 0, and null elements are passed on.
				objIntConsumer.accept(t, index++);
			}
		}
	}

	public static <T, K, V> Map<K, List<V>> groupingBy(Collection<T> collection, Function<T, K> keyFun, Function<T, V> valueFun) {
		if (isEmpty(collection) || ObjectTools.hasNull(keyFun, valueFun)) {
			return new HashMap<>(0);
		}
		HashMap<K, List<V>> map = new HashMap<>(collection.size());
		for (T t : collection) {
			if(t == null){
				continue;
			}
			// Within each key's list, values keep iteration order.
			map.computeIfAbsent(keyFun.apply(t), k -> new ArrayList<>()).add(valueFun.apply(t));
		}
		return map;
	}

	public static <T, K> Map<K, List<T>> groupingBy(Collection<T> collection, Function<T, K> keyFun) {
		return groupingBy(collection, keyFun, Function.identity());
	}

	public static <T, D> List<D> map(Collection<T> collection, Function<T, D> function) {
		// Unlike the other helpers, null elements are passed to the function.
		if (isNotEmpty(collection) && function != null) {
			List<D> res = new ArrayList<>();
			for (T t : collection) {
				res.add(function.apply(t));
			}
			return res;
		}
		return new ArrayList<>();
	}

	public static boolean isIterable(Object obj){
		return obj instanceof Iterable;
	}

	public static <T> T getFirst(List<T> collection){
		if (isEmpty(collection)) {
			return null;
		}
		return collection.get(0);
	}

	public static <T> T getLast(List<T> collection){
		if (isEmpty(collection)) {
			return null;
		}
		return collection.get(collection.size() - 1);
	}

	public static <T, R> Collection<R> changeType(List<T> collection, Class<R> rClass) {
		if (isEmpty(collection) || rClass == null) {
			return new ArrayList<>();
		}
		List<R> list = new ArrayList<R>(collection.size());
		for (T t : collection) {
			if (t == null) {
				continue;
			}
			// Null elements are dropped, but a failed copy adds null, so nulls can still appear.
			list.add(BeanTools.copyProperties(t, rClass));
		}
		return list;
	}

}
