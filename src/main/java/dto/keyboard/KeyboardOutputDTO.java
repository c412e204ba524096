package dto.keyboard;

import dto.DTO;
import dto.OutputDTO;

import module.keyboard.Key;

/**
 * <p>
 * A DTO for the output that a keyboard can manifest and thus non-vocal
 * communication in form of keystrokes.
 * </p>
 * 
 *
 */
public class KeyboardOutputDTO extends OutputDTO {
	private static final long serialVersionUID = -4320173005743517455L;
	
	/**
	 * The {@link Key} that is being pressed during the
	 * last recorded event.
	 */
	public Key<?> key;
	
	@Override
	public DTO copy() {
		KeyboardOutputDTO dto = new KeyboardOutputDTO();
		dto.updated = updated;
		dto.dead = dead;
		dto.exception = exception;
		dto.key = key;
		return dto;
	}
}
