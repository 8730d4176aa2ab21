package net.milkbowl.vault.permission;

/** Stand-in for Vault's Permission service: the plugin only looks it up. */
public abstract class Permission {
}
