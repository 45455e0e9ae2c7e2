/*
 * Keeps a HashMap from each key to its BaseMap node, so getNode, contains and ceil answer from
 * that index. Remove runs the base removal first and then drops the index entry.
 */
package app.collections;

import java.util.HashMap;
import java.util.Map;

public class CompatMap<K, V> extends BaseMap<K, V> {
	
	private HashMap<K, Node<K, V>> nodes;
	
	public CompatMap() {
		this.nodes = new HashMap<>();
	}
	
	@Override
	public V putIfAbsent(K key, V value) {
		Node<K, V> node = this.getNode(key);
		// A key already present keeps its stored value: the new value is dropped and the old one
		// returned.
		if (node == null) {
			this.nodes.put(key, this.createNode(key, value));
			return null;
		}
		return node.value;
	}
	
	@Override
	public V remove(K key) {
		V v = super.remove(key);
		this.nodes.remove(key);
		return v;
	}
	
	@Override
	protected Node<K, V> getNode(K key) {
		return this.nodes.get(key);
	}
	
	public Map.Entry<K, V> ceil(K key) {
		if (this.contains(key)) {
			// Gives back the node's previous link, not the node for the key itself.
			return this.nodes.get(key).previous;
		}
		return null;
	}
	
	public boolean contains(K key) {
		return this.nodes.containsKey(key);
	}
	
}
