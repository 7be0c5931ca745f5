/*
 * Defines a mob that fights back, carries an inventory and takes part in tower defense. The
 * constructor sets its stats once; the engine then calls the overrides. isSuitableTarget picks
 * what it attacks, update raises its arms while it is attacking, getLivingSound whines at random
 * at half volume, and on death it may drop a trophy before the parent's drops.
 */
package OreSpawn.entities;

import OreSpawn.OreSpawnMain;

import dangerzone.Player;
import dangerzone.Utils;
import dangerzone.entities.Cockroach;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
import dangerzone.rendering.TextureMapper;
import dangerzone.world.World;

import slick.Texture;

public class Whiner extends EntityLiving {

	public Whiner(World w) {
		super(w);
		maxrenderdist = 120;
		height = 1.9F;
		width = 0.85F;

		uniquename = "OreSpawn:Whiner";
		moveSpeed = 0.28F;
		setMaxHealth(50F);
		setHealth(50F);

		setDefense(1F);
		setAttackDamage(0.5F);
		searchDistance = 16.0F;
		attackRange = 3.0F;

		/*
		 * These limit the frequency at which this mob can move. Higher values mean less frequent movement.
		 */
		movefrequency = 55;

		setExperience(20); // what it's worth to kill this
		canSwim = true;

		// it has an inventory
		has_inventory = true;

		// some useful and common variables and what they do:
		// temperament: 1 is always fight back
		temperament = 1;

		// enable defending: fight back
		enable_hostile = true;

		// whiners take part in tower defense
		tower_defense_enable = true;

	}

	/**
	 * Two of every three calls return null, because nextInt(3) gives 0, 1 or 2 and only 1 goes on;
	 * so a whine plays on about a third of calls.
	 */
	@Override
	public String getLivingSound() {
		// we "whine"
		if (world.rand.nextInt(3) != 1) {
			return null;
		}
		// which runs from 0 to 21 and maps to clip which+1, so each of the 22 clips is equally
		// likely; which 21 falls through every test to whine22.
		int which = world.rand.nextInt(22);
		if (which == 0) {
			return "OreSpawn:whine1";
		} else {
			if (which == 1) {
				return "OreSpawn:whine2";
			} else {
				if (which == 2) {
					return "OreSpawn:whine3";
				} else {
					if (which == 3) {
						return "OreSpawn:whine4";
					} else {
						if (which == 4) {
							return "OreSpawn:whine5";
						} else {
							if (which == 5) {
								return "OreSpawn:whine6";
							} else {
								if (which == 6) {
									return "OreSpawn:whine7";
								} else {
									if (which == 7) {
										return "OreSpawn:whine8";
									} else {
										if (which == 8) {
											return "OreSpawn:whine9";
										} else {
											if (which == 9) {
												return "OreSpawn:whine10";
											} else {
												if (which == 10) {
													return "OreSpawn:whine11";
												} else {
													if (which == 11) {
														return "OreSpawn:whine12";
													} else {
														if (which == 12) {
															return "OreSpawn:whine13";
														} else {
															if (which == 13) {
																return "OreSpawn:whine14";
															} else {
																if (which == 14) {
																	return "OreSpawn:whine15";
																} else {
																	if (which == 15) {
																		return "OreSpawn:whine16";
																	} else {
																		if (which == 16) {
																			return "OreSpawn:whine17";
																		} else {
																			if (which == 17) {
																				return "OreSpawn:whine18";
																			} else {
																				if (which == 18) {
																					return "OreSpawn:whine19";
																				} else {
																					if (which == 19) {
																						return "OreSpawn:whine20";
																					} else {
																						if (which == 20) {
																							return "OreSpawn:whine21";
																						} else {
																							return "OreSpawn:whine22";
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	@Override
	public void update(float deltaT) {
		// this has arms up when angry
		if (getAttacking()) {
			setArmsUp(true);
		} else {
			setArmsUp(false);
		}
		super.update(deltaT);
	}

	/**
	 * Halves only the idle whine; the hurt and death sounds are untouched.
	 */
	@Override
	public float getLivingSoundVolume() {
		return 0.5F;
	}

	@Override
	public String getHurtSound() {
		return "DangerZone:coin_drop";
	}

	@Override
	public String getDeathSound() {
		return "DangerZone:coin_jingle";
	}

	@Override
	public void doDeathDrops() {
		// 10% chance for trophy
		if (world.rand.nextInt(10) == 1) {
			Utils.doDropRand(world, 0, OreSpawnMain.trophywhiner.itemID, 1F, dimension, posx, posy, posz);
		}
		super.doDeathDrops();
	}

	@Override
	public boolean isSuitableTarget(Entity e) {
		/*
		 * This method tells us if an entity is a potential target.
		 */
		// don't attack own type or cockroaches!
		if (isIgnorable(e)) {
			return false;
		}
		if (e instanceof Whiner) {
			return false;
		}
		if (e instanceof Cockroach) {
			return false;
		}
		// Anything else with temperament 1, or any player, becomes a target only if
		// CanProbablySeeEntity passes; otherwise it falls through to false.
		if (e.temperament == 1) {
			if (CanProbablySeeEntity(e)) {
				return true;
			}
		}
		if (e instanceof Player) {
			if (CanProbablySeeEntity(e)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public Texture getTexture() {
		// Loaded on the first call and cached in the inherited field, so later calls skip
		// TextureMapper.
		if (texture == null) {
			texture = TextureMapper.getTexture("orespawnres/skins/Whinertexture.png");
		}
		return texture;
	}

}
