package app.util.sequences;

import support.SequenceSupport;

/**
 * Declares no members of its own. All behaviour comes from SequenceSupport.
 */
public abstract class SequenceBase extends SequenceSupport {}
