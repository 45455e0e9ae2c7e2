/*
 * Keeps key-value pairs in a doubly linked list in insertion order, tracked by head and tail
 * pointers. Lookups walk from the head and compare with equals on the stored key, so each
 * operation takes linear time, and a stored null key makes lookups throw.
 */
package app.collections;

import java.util.Map;

public class BaseMap<K, V> {

	private Node<K, V> head;
	private Node<K, V> tail;

	protected Node<K, V> getNode(K key) {
		Node<K, V> node = this.head;
		while (node != null) {
			if (node.key.equals(key)) {
				break;
			}
			node = node.next;
		}
		return node;
	}

	protected Node<K, V> createNode(K key, V value) {
		Node<K, V> node = new Node<>(key, value);
		if (this.tail == null) {
			this.head = node;
		} else {
			this.tail.next = node;
			node.previous = this.tail;
		}
		this.tail = node;
		return node;
	}

	/**
	 * If the key is already present, this returns its value and leaves the entry unchanged.
	 * Otherwise it appends a node at the tail and returns null; a stored null value also gives
	 * null.
	 */
	public V putIfAbsent(K key, V value) {
		Node<K, V> node = this.getNode(key);
		if (node != null) {
			return node.value;
		}
		this.createNode(key, value);
		return null;
	}

	/**
	 * Relinks the neighbours and moves head or tail when the node sits at an end. Removing the
	 * only node clears both pointers.
	 */
	public V remove(K key) {
		Node<K, V> node = this.getNode(key);
		if (node == null) {
			return null;
		}
		if (node.previous != null) {
			node.previous.next = node.next;
		} else {
			this.head = node.next;
		}
		if (node.next != null) {
			node.next.previous = node.previous;
		} else {
			this.tail = node.previous;
		}
		node.next = null;
		node.previous = null;
		return node.value;
	}

	/**
	 * Key and value are final and setValue throws, so an entry never changes after it is created.
	 */
	protected static class Node<K, V> implements Map.Entry<K, V> {
		final K key;
		final V value;
		Node<K, V> previous;
		Node<K, V> next;

		Node(K key, V value) {
			this.key = key;
			this.value = value;
		}

		@Override
		public K getKey() {
			return this.key;
		}

		@Override
		public V getValue() {
			return this.value;
		}

		@Override
		public V setValue(V value) {
			throw new UnsupportedOperationException();
		}
	}
}
