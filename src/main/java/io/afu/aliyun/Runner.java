/*
 * Provides an empty main entry point that does nothing when run.
 */
package io.afu.aliyun;

public class Runner {
	public static void main(String[] args) {
	}
}
