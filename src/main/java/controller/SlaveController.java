/*
 * Slave-side base that runs a client module and reports what it receives. Each control step checks
 * the client's report. A received payload is first deserialized as an object; if that fails, it is
 * printed as text.
 */
package controller;

import dto.Synchronized;
import dto.communication.ClientInputDTO;
import dto.communication.ClientOutputDTO;

import java.util.ArrayList;
import java.util.List;

import module.IndependentModule;
import module.communication.Client;

import util.TypeUtil;

public class SlaveController extends Controller {
	protected Synchronized<ClientInputDTO> Coutput;
	protected Synchronized<ClientOutputDTO> Cinput;

	protected Client client;

	public SlaveController()
	{
		Coutput = new Synchronized<ClientInputDTO>(new ClientInputDTO());
		Cinput = new Synchronized<ClientOutputDTO>(new ClientOutputDTO());
	}

	@Override
	protected List<IndependentModule<?, ?>> createModules() {
		List<IndependentModule<?, ?>> ret = new ArrayList<IndependentModule<?, ?>>();
		// Adds whatever the client field holds when run calls this; MD25SlaveController assigns it
		// in its constructor.
		ret.add(client);
		return ret;
	}

	@Override
	protected void stopModules() {
		ClientInputDTO Ci = new ClientInputDTO();
		Ci.kill = true;
		Coutput.write(Ci);
	}

	@Override
	protected void control() throws Exception {
		ClientOutputDTO report = Cinput.read();

		if (report.updated) {
			checkStatus(report, true);

			// A null result is taken to mean the payload is plain text, so it is decoded with the
			// platform default charset.
			Object obj = TypeUtil.byte2object(report.message);
			if (obj != null)
				System.out.println(report.sender
						+ " has sent an object of type: "
						+ obj.getClass().getName());
			else
				System.out.println(report.sender
						+ " has sent the following message: \""
						+ new String(report.message) + "\"");
		}
	}
}
